/*
 * Shows one photo chosen elsewhere in the activity: its time, note, icon and image file. The
 * constructor sets up a lazily created view model scoped to this fragment. onCreateView inflates
 * the binding and creates that view model, initViews wires the close button to goBack, and
 * setupListeners observes the activity-wide PhotoDataViewModel. When selectedPhoto carries a
 * photo, PhotoDataObserver fills the binding, loads the file with Glide and resets the selection
 * to null. The binding is the shared state, so initViews and the observer both need onCreateView
 * to have run first.
 */
package ui.photodetail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelLazy;

import app.binding.BaseInfoBinding;
import app.data.PhotoImage;
import app.lock.biometric.Extensions;
import app.lock.prompt.BaseLockFragment;
import app.lock.support.AppUtils;
import app.photos.PhotoDataViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import views.ViewUtils;

import kotlin.Lazy;
import kotlin.Unit;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.LinkedHashMap;

public final class PhotoDetailFragment extends BaseLockFragment {
    /**
     * Shared with the activity's other fragments through the activity's ViewModelStore; it is set
     * in setupListeners and is null before that.
     */
    public PhotoDataViewModel photoDataViewModel;
    /**
     * Set by onCreateView; every read of it throws UninitializedPropertyAccessException while it
     * is still null.
     */
    public BaseInfoBinding binding;
    /**
     * Emptied by clearCache each time the view is destroyed.
     */
    public final LinkedHashMap viewCache;
    /**
     * Resolves on first getValue to the PhotoDetailViewModelFactory instance kept in this
     * fragment's own store.
     */
    public final ViewModelLazy viewModel;

    public PhotoDetailFragment() {
        super();
        this.viewCache = new LinkedHashMap();
        // The provider chain starts at this fragment. FragmentProvider returns it, OwnerProvider
        // casts it to ViewModelStoreOwner, and the lazy runs that cast only once, when the view
        // model is first needed.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The view model is scoped to this fragment's own store.
        final Lazy ownerLazy = Extensions.lazy(new OwnerProvider(fragmentProvider));
        // The store, extras and factory providers all read the same owner lazy, so they agree on
        // one owner. Since that owner is a Fragment, its own default extras and factory are the
        // ones picked.
        this.viewModel = AppUtils.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PhotoDetailViewModelFactory.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int ignored = BaseInfoBinding.sDefaultInt;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // Inflates fragment_photo_detail with no parent and no attach, so the returned root
        // becomes the fragment's view.
        BaseInfoBinding baseInfoBinding = (BaseInfoBinding) ViewDataBinding.inflateInternal(inflater, applock.fingerprintpassword.applockz.R.layout.fragment_photo_detail, null, null);
        Intrinsics.checkNotNullExpressionValue(baseInfoBinding, "inflate(inflater)");
        this.binding = baseInfoBinding;
        // Using the view lifecycle ties LiveData-backed binding expressions to this view, so they
        // stop updating after onDestroyView.
        baseInfoBinding.setLifecycleOwner(getViewLifecycleOwner());
        BaseInfoBinding boundBinding = this.binding;
        if (boundBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        // Reading the lazy creates the view model here, on the first onCreateView, through the
        // providers built in the constructor.
        PhotoDetailViewModelFactory photoDetailViewModelFactory = (PhotoDetailViewModelFactory) this.viewModel.getValue();
        // Applies pending binding changes now instead of on the next frame, before the root is
        // handed back.
        boundBinding.executePendingBindings();
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        View view = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "dataBinding.root");
        return view;
    }

    @Override
    public final void initViews() {
        setActivityTitle(applock.fingerprintpassword.applockz.R.color.black);
        BaseInfoBinding baseInfoBinding = this.binding;
        if (baseInfoBinding != null) {
            AppCompatImageView ivClose = baseInfoBinding.ivClose;
            Intrinsics.checkNotNullExpressionValue(ivClose, "dataBinding.ivClose");
            // Tapping the close icon calls goBack through CloseClickListener.
            ViewUtils.setOnClick(ivClose, new CloseClickListener());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
    }

    @Override
    public final void setupListeners() {
        PhotoDataObserver photoDataObserver = new PhotoDataObserver();
        // Scoped to the activity rather than the fragment, so a selection made by another screen
        // of the same activity is seen here.
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());
        this.photoDataViewModel = viewModelProvider.get(PhotoDataViewModel.class);
        // Registers PhotoDataObserver on selectedPhoto, passing this fragment as owner. The
        // observer writes to binding, so onCreateView must already have run.
        Extensions.observe(this, this.photoDataViewModel.selectedPhoto, photoDataObserver);
    }

    /**
     * There is nothing to fetch here, because all content arrives through selectedPhoto.
     */
    @Override
    public final void loadData() {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache each time the view is torn down.
        clearCache();
    }

    @Override
    public final void clearCache() {
        this.viewCache.clear();
    }

    /**
     * Supplies the store of the lazily resolved owner, which is where the view model instance is
     * kept.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Lazy $ownerLazy;

        public ViewModelStoreProvider(Lazy ownerLazy) {
            super(0);
            this.$ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStore store = AppUtils.getLazyValue(this.$ownerLazy).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
            return store;
        }
    }

    /**
     * First link of the chain: returns the fragment it was built with.
     */
    public static final class FragmentProvider extends Lambda implements Function0 {
        public final Fragment $fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.$fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.$fragment;
        }
    }

    /**
     * Supplies the owner's default creation extras when it offers them, and CreationExtras.Empty
     * when it does not or when they are null.
     */
    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Lazy $ownerLazy;

        public CreationExtrasProvider(Lazy ownerLazy) {
            super(0);
            this.$ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = AppUtils.getLazyValue(this.$ownerLazy);
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
            return extras == null ? CreationExtras.Empty.INSTANCE : extras;
        }
    }

    /**
     * Casts the fragment from FragmentProvider to ViewModelStoreOwner; the result feeds ownerLazy.
     */
    public static final class OwnerProvider extends Lambda implements Function0 {
        public final Function0 $fragmentProvider;

        public OwnerProvider(FragmentProvider fragmentProvider) {
            super(0);
            this.$fragmentProvider = fragmentProvider;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.$fragmentProvider.invoke();
        }
    }

    /**
     * Picks the owner's default factory, falling back to the fragment's own default factory when
     * the owner has none or returns null.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment $fragment;
        public final Lazy $ownerLazy;

        public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.$fragment = fragment;
            this.$ownerLazy = ownerLazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner owner = AppUtils.getLazyValue(this.$ownerLazy);
            HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            ViewModelProvider.Factory factory;
            if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                factory = this.$fragment.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
        }
    }

    /**
     * An inner class, so it can call goBack on the enclosing fragment.
     */
    final class CloseClickListener extends Lambda implements Function1 {
        CloseClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // Adapts the untyped Function1 call to the typed method and always returns Unit.
            invoke((View) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            PhotoDetailFragment.this.goBack();
        }
    }

    /**
     * Receives each selectedPhoto value and renders it into the binding.
     */
    final class PhotoDataObserver extends Lambda implements Function1 {
        PhotoDataObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            invoke((PhotoImage) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(PhotoImage it) {
            Intrinsics.checkNotNullExpressionValue(it, "data");
            PhotoDetailFragment photoDetailFragment = PhotoDetailFragment.this;
            BaseInfoBinding timeBinding = photoDetailFragment.binding;
            if (timeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            // The time and note go into text views and the drawable into backIcon; each step
            // re-checks that binding is set.
            timeBinding.timeText.setText(it.time);
            BaseInfoBinding nameBinding = photoDetailFragment.binding;
            if (nameBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            nameBinding.nameText.setText(it.note);
            BaseInfoBinding iconBinding = photoDetailFragment.binding;
            if (iconBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            iconBinding.backIcon.setImageDrawable(it.icon);
            FragmentActivity activity = photoDetailFragment.requireActivity();
            // Glide, tied to the activity, decodes the file as a Bitmap and puts it into appIcon
            // when into is called below.
            RequestBuilder<Bitmap> requestBuilder = Glide.with(activity).asBitmap().load(it.file);
            BaseInfoBinding imageBinding = photoDetailFragment.binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            requestBuilder.into(imageBinding.appIcon);
            PhotoDataViewModel photoDataViewModel = photoDetailFragment.photoDataViewModel;
            if (photoDataViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("photoDataViewModel");
                throw null;
            }
            // Resets the shared selection once the photo has been displayed.
            photoDataViewModel.selectedPhoto.setValue(null);
        }
    }
}
