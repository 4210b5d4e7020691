/*
 * Shows the photos stored for the auto-photo feature, with a switch for it, a retry-count picker
 * and delete controls. The constructor wires a lazy, fragment-scoped view model, and onCreateView
 * inflates the binding that every later step reads. initViews then configures views, the adapter
 * and the click handlers. setupListeners takes activity-scoped view models and observes their
 * LiveData; each folders update refills autoPhotoList and redraws the grid. The stored list under
 * KEY_PHOTO_INCOGNITO, read through AppLockStore.loadAutoPhotos, is rewritten when a photo is
 * opened or deleted. The generated null checks throw UninitializedPropertyAccessException when a
 * field is still unset.
 */
package app.dialog;

import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;



import com.google.firebase.analytics.FirebaseAnalytics;

import app.appdata.AppData;
import app.binding.ListSettingsBaseBinding;
import app.common.LifecycleExt;
import app.data.AutoPhoto;
import app.data.PhotoImage;
import app.data.ToggleItem;
import app.list.ItemListAdapter;
import app.lock.PhotoFileConfig;
import app.lock.permission.FingerprintPermissionContract;
import app.lock.prompt.BaseLockFragment;
import app.lock.support.AppUtils;
import app.permission.WrappedCallback;
import app.photos.CountViewModel;
import app.photos.ItemViewModel;
import app.photos.PhotoDataViewModel;
import app.ui.ViewUtils;
import applock.prefs.AppLockPrefs;
import applock.prefs.AppLockStore;




import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PhotoFragment extends BaseLockFragment {
    public static final int DEFAULT_INDEX;
    /**
     * Backing list of the photo grid. mPhotoAdapter is built over this same instance, so each
     * change here has to be followed by a notify call on the adapter. The folders observer fills
     * it in the reverse of the delivered order.
     */
    public final ArrayList<PhotoImage> autoPhotoList;
    /**
     * Assigned in onCreateView; null before that, and all view access in this class goes through
     * it.
     */
    public ListSettingsBaseBinding dataBinding;
    public ItemViewModel appViewModel;
    /**
     * Emptied by clearCache, which onDestroyView calls.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Lazy holder for the IncognitoViewModelFactory instance. It is resolved on the first
     * getValue(), which onCreateView performs, using the store, extras and factory providers built
     * in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Choices shown by the retry dialog. updateRetryText adds the entries 2 to 5 and marks the one
     * equal to the stored retry count.
     */
    public final ArrayList<ToggleItem> retryOptions = new ArrayList<>();
    /**
     * Permission names; initViews adds the camera permission.
     */
    public final ArrayList permissionList = new ArrayList();
    public ItemListAdapter mPhotoAdapter;
    public PhotoDataViewModel photoDataViewModel;
    /**
     * When true, onResume re-syncs the switch with the current camera permission and may log a
     * grant event.
     */
    public boolean pendingPermissionCheck;
    public CountViewModel routeViewModel;
    public PhotoFileConfig takePhotoViewModel;
    public int pendingCount;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Inflates fragment_photo without a parent, ties the binding's LiveData updates to the view
     * lifecycle, and forces the view model to be created before the bindings are refreshed.
     * Returns the binding root. dataBinding must be assigned here before any later lifecycle step
     * reads it.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ListSettingsBaseBinding binding = (ListSettingsBaseBinding)
                ViewDataBinding.inflateInternal(
                        inflater, applock.fingerprintpassword.applockz.R.layout.fragment_photo,
                        null, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        this.dataBinding = binding;
        // Using the view lifecycle rather than the fragment's stops binding observers when the
        // view is destroyed while the fragment instance survives.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        ListSettingsBaseBinding dataBinding2 = this.dataBinding;
        if (dataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        // getValue() creates the view model, or fetches it from this fragment's own store.
        IncognitoViewModelFactory value = (IncognitoViewModelFactory) viewModel.getValue();
        dataBinding2.refreshViews();
        ViewDataBinding viewDataBinding = this.dataBinding;
        if (viewDataBinding != null) {
            View view = viewDataBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "dataBinding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }

    /**
     * The store, extras and factory providers run only when viewModel.getValue() is first called,
     * so constructing the fragment touches no view-model state.
     */
    public PhotoFragment() {
        // One shared lazy owner feeds the store, extras and factory providers
        PhotoFragment$ParentFragmentProvider fragmentProvider =
                new PhotoFragment$ParentFragmentProvider(this);
        // The owner chain ends at this fragment: ParentFragmentProvider returns it and
        // ParentOwnerProvider casts it to ViewModelStoreOwner. The store, extras and factory are
        // therefore all taken from this fragment.
        Lazy ownerLazy = LifecycleExt.lazy(new PhotoFragment$ParentOwnerProvider(fragmentProvider));
        this.viewModel = AppUtils.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(IncognitoViewModelFactory.class),
                new PhotoFragment$ViewModelStoreProvider(ownerLazy),
                new PhotoFragment$DefaultExtrasProvider(ownerLazy),
                new PhotoFragment$ViewModelFactoryProvider(this, ownerLazy));
        this.autoPhotoList = new ArrayList<>();
    }

    /**
     * showSystemBars runs before super.onResume. Only when pendingPermissionCheck is set does this
     * re-sync the switch with the real camera permission and clear KEY_SHOW_PERMISSION_DIALOG. The
     * analytics event is logged only if the permission is now granted, and any exception from
     * analytics is printed and caught so the rest of the resume still runs.
     */
    @Override
    public final void onResume() {
        showSystemBars();
        super.onResume();
        if (this.pendingPermissionCheck) {
            ListSettingsBaseBinding dataBinding = this.dataBinding;
            if (dataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            // The permission is read at resume time, so a grant or denial made while the fragment
            // was paused shows up in the switch.
            dataBinding.switchToggle.setChecked(hasCameraPermission());
            AppLockPrefs.putBooleanPref(
                    requireContext(), "KEY_SHOW_PERMISSION_DIALOG", false);
            if (hasCameraPermission()) {
                Context context = requireContext();
                try {
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("permission_camera_grand_success", true);
                    Unit unit = Unit.INSTANCE;
                    instance.logEvent("permission_camera_grand_success", bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void clearCache() {
        viewCache.clear();
    }

    /**
     * Clears viewCache after the base class has torn the view down.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    /**
     * Runs all view setup inside one try block. If any step throws, the exception is printed and
     * every later step is skipped. Order matters here. updateRetryText fills retryOptions before
     * the retry dialog can read them, and updateUi needs dataBinding. initPhotoAdapter has to
     * assign mPhotoAdapter before the folders observer first delivers data, because that observer
     * throws while the adapter is unset.
     */
    @Override
    public final void initViews() {
        try {
            ListSettingsBaseBinding dataBinding = this.dataBinding;
            if (dataBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            dataBinding.ivPhoto.setImageResource(applock.fingerprintpassword.applockz.R.drawable.ic_incognito_hidden);
            AppLockPrefs.putBooleanPref(
                    requireContext(), "KEY_SHOW_UNLOCK_SCREEN",
                    false);
            ListSettingsBaseBinding dataBinding2 = this.dataBinding;
            if (dataBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            // The delete icon and its parent container start hidden; the folders observer shows
            // them again once stored photos arrive.
            AppCompatImageView appCompatImageView = dataBinding2.ivDelete;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "dataBinding.ivDelete");
            ViewUtils.toggleVisibility(appCompatImageView, false);
            ViewUtils.toggleVisibility((View) appCompatImageView.getParent(), false);
            ListSettingsBaseBinding dataBinding3 = this.dataBinding;
            if (dataBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            LinearLayoutCompat linearLayoutCompat = dataBinding3.llStatusBar;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "dataBinding.llStatusBar");
            logSoftKeyState();
            ViewUtils.setVisible(linearLayoutCompat, false);
            ListSettingsBaseBinding dataBinding4 = this.dataBinding;
            if (dataBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            dataBinding4.llStatusBar.setLayoutParams(getStatusBarLayoutParams());
            this.permissionList.add("android.permission.CAMERA");
            AppLockPrefs.putBooleanPref(
                    requireContext(), "KEY_CHECK_PHOTO",
                    false);
            updateRetryText();
            updateUi();
            initPhotoAdapter();
            // Registers the permission result launcher; its result goes to a WrappedCallback bound
            // to this fragment.
            FingerprintPermissionContract permissionContract = new FingerprintPermissionContract(requireContext());
            ActivityResultLauncher Q = registerForActivityResult(
                    permissionContract,
                    new WrappedCallback(1, this));
            ListSettingsBaseBinding dataBinding5 = this.dataBinding;
            if (dataBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            // Switch changes are handled by AutoPhotoCheckedListener, which is handed the launcher
            // registered above.
            dataBinding5.switchToggle.setOnCheckedChangeListener(
                    new AutoPhotoCheckedListener(this, (ActivityResultLauncher) Q));
            ListSettingsBaseBinding dataBinding6 = this.dataBinding;
            if (dataBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            LinearLayoutCompat linearLayoutCompat2 = dataBinding6.llRetry;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "dataBinding.llRetry");
            // Opens the retry-count dialog over the shared retryOptions list and passes the choice
            // to ApplyRetryIntervalAction. The dialog goes into the child fragment manager under
            // the tag "number".
            final class RetryClickHandler extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    Intrinsics.checkNotNullParameter((View) value, "it");
                    int defaultIndex = PhotoFragment.DEFAULT_INDEX;
                    new RetryIntervalDialogFragment(
                            PhotoFragment.this.retryOptions,
                            new ApplyRetryIntervalAction(PhotoFragment.this))
                            .show(
                                    PhotoFragment.this.getChildFragmentManager(), "number");
                    return Unit.INSTANCE;
                }

                public RetryClickHandler() {
                    super(1);
                }
            }
            ViewUtils.setOnClick(linearLayoutCompat2, new RetryClickHandler());
            ListSettingsBaseBinding dataBinding7 = this.dataBinding;
            if (dataBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            AppCompatImageView appCompatImageView2 = dataBinding7.ivDelete;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "dataBinding.ivDelete");
            // Reads the stored auto photos fresh on each tap and shows the delete confirmation
            // only when at least one exists; with an empty store the tap does nothing. Confirming
            // runs ClearIncognitoPhotosAction.
            final class DeleteClickHandler extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    Intrinsics.checkNotNullParameter((View) value, "it");
                    if (!AppLockStore.loadAutoPhotos(PhotoFragment.this.requireActivity())
                            .isEmpty()) {
                        new DeletePhotoDialog(new ClearIncognitoPhotosAction(PhotoFragment.this))
                                .show(
                                        PhotoFragment.this.getChildFragmentManager(), null);
                    }
                    return Unit.INSTANCE;
                }

                public DeleteClickHandler() {
                    super(1);
                }
            }
            ViewUtils.setOnClick(appCompatImageView2, new DeleteClickHandler());
            ListSettingsBaseBinding dataBinding8 = this.dataBinding;
            if (dataBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            AppCompatImageView appCompatImageView3 = dataBinding8.ivBack;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "dataBinding.ivClose");
            // Back icon: hands off to navigateBack from the base class.
            final class BackClickHandler extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object value) {
                    Intrinsics.checkNotNullParameter((View) value, "it");
                    PhotoFragment.this.navigateBack();
                    return Unit.INSTANCE;
                }

                public BackClickHandler() {
                    super(1);
                }
            }
            ViewUtils.setOnClick(appCompatImageView3, new BackClickHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void loadData() {
        // Reads the stored photos into folders, which the observer in setupListeners lists.
        photoDataViewModel.loadPhotoLocal();
    }

    /**
     * Fetches four view models from the activity's ViewModelProvider, so they are shared with
     * other fragments of the same activity rather than owned by this one. It resets errorState to
     * false, then observes items and folders with this fragment as lifecycle owner. It has to run
     * after onCreateView, because the folders observer writes into dataBinding.
     */
    @Override
    public final void setupListeners() {
        this.routeViewModel = new ViewModelProvider(requireActivity()).get(CountViewModel.class);
        this.appViewModel = new ViewModelProvider(requireActivity()).get(ItemViewModel.class);
        this.photoDataViewModel =
                new ViewModelProvider(requireActivity()).get(PhotoDataViewModel.class);
        this.takePhotoViewModel =
                new ViewModelProvider(requireActivity()).get(PhotoFileConfig.class);
        ItemViewModel itemViewModel = this.appViewModel;
        if (itemViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appViewModel");
            throw null;
        }
        itemViewModel.errorState.setValue(Boolean.FALSE);
        // The observer mirrors each items emission into this local list.
        ArrayList<AppData> arrayList = new ArrayList<>();
        ItemViewModel itemViewModel2 = this.appViewModel;
        if (itemViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appViewModel");
            throw null;
        }
        LifecycleExt.observe(
                this, itemViewModel2.items, new PhotoFragment$PhotoListObserver(arrayList));
        PhotoDataViewModel photoDataViewModel = this.photoDataViewModel;
        if (photoDataViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoDataViewModel");
            throw null;
        }
        // Rebuilds the grid from each folders emission. A non-empty list replaces autoPhotoList in
        // reversed order: [a, b, c] is shown as c, b, a. The placeholder image and guide text are
        // then hidden, and the grid and delete icon shown. An empty list does the opposite and
        // clears autoPhotoList. In both branches the adapter is notified after the list has been
        // changed.
        final class PhotosObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                List list = (List) value;
                // A null emission throws here rather than being treated as empty.
                Intrinsics.checkNotNullExpressionValue(list, "data");
                if (!list.isEmpty()) {
                    ListSettingsBaseBinding dataBinding = PhotoFragment.this.dataBinding;
                    if (dataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    AppCompatImageView appCompatImageView = dataBinding.ivPhoto;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "dataBinding.ivPhoto");
                    ViewUtils.setVisible(appCompatImageView, false);
                    PhotoFragment.this.autoPhotoList.clear();
                    PhotoFragment.this.autoPhotoList.addAll(list);
                    Collections.reverse(PhotoFragment.this.autoPhotoList);
                    RecyclerView.Adapter adapter = PhotoFragment.this.mPhotoAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPhotoAdapter");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                    ListSettingsBaseBinding dataBinding2 = PhotoFragment.this.dataBinding;
                    if (dataBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    AppCompatImageView appCompatImageView2 = dataBinding2.ivDelete;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "dataBinding.ivDelete");
                    // The list is non-empty in this branch, so the icon and its parent are always
                    // shown.
                    ViewUtils.toggleVisibility(appCompatImageView2, !list.isEmpty());
                    ViewUtils.toggleVisibility((View) appCompatImageView2.getParent(), !list.isEmpty());
                    ListSettingsBaseBinding dataBinding3 = PhotoFragment.this.dataBinding;
                    if (dataBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    RecyclerView recyclerView = dataBinding3.rvData;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "dataBinding.rvData");
                    ViewUtils.setVisible(recyclerView, true);
                    ListSettingsBaseBinding dataBinding4 = PhotoFragment.this.dataBinding;
                    if (dataBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    AppCompatTextView appCompatTextView = dataBinding4.tvAutoPhotoGuide;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "dataBinding.tvAutoPhotoGuide");
                    ViewUtils.setVisible(appCompatTextView, false);
                } else {
                    ListSettingsBaseBinding dataBinding5 = PhotoFragment.this.dataBinding;
                    if (dataBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    AppCompatImageView appCompatImageView3 = dataBinding5.ivPhoto;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "dataBinding.ivPhoto");
                    ViewUtils.setVisible(appCompatImageView3, true);
                    ListSettingsBaseBinding dataBinding6 = PhotoFragment.this.dataBinding;
                    if (dataBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    AppCompatImageView appCompatImageView4 = dataBinding6.ivDelete;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "dataBinding.ivDelete");
                    ViewUtils.toggleVisibility(appCompatImageView4, false);
                    ViewUtils.toggleVisibility((View) appCompatImageView4.getParent(), false);
                    ListSettingsBaseBinding dataBinding7 = PhotoFragment.this.dataBinding;
                    if (dataBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    RecyclerView recyclerView2 = dataBinding7.rvData;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "dataBinding.rvData");
                    ViewUtils.setVisible(recyclerView2, false);
                    ListSettingsBaseBinding dataBinding8 = PhotoFragment.this.dataBinding;
                    if (dataBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    AppCompatTextView appCompatTextView2 = dataBinding8.tvAutoPhotoGuide;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "dataBinding.tvAutoPhotoGuide");
                    ViewUtils.setVisible(appCompatTextView2, true);
                    PhotoFragment.this.autoPhotoList.clear();
                    RecyclerView.Adapter adapter2 = PhotoFragment.this.mPhotoAdapter;
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPhotoAdapter");
                        throw null;
                    }
                    adapter2.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }

            public PhotosObserver() {
                super(1);
            }
        }
        LifecycleExt.observe(
                this, photoDataViewModel.folders, new PhotosObserver());
    }

    /**
     * Builds the adapter over the live autoPhotoList instance, so later changes to that list
     * appear once the adapter is notified, and lays the grid out in two columns. It has to run
     * after onCreateView because it reads dataBinding.rvData.
     */
    public final void initPhotoAdapter() {
        Context S = requireContext();
        final class PhotoClickListener implements ItemListAdapter.ItemListener {
            PhotoClickListener() {
            }

            /**
             * The first time a photo is opened, it is marked viewed in memory and the matching
             * stored entry gets selected set. The whole stored list is then saved as JSON under
             * KEY_PHOTO_INCOGNITO. An entry matches when its package name equals the photo's after
             * trimming whitespace on both, and its file is equal; if none matches, nothing is
             * saved. Every click, viewed or not, publishes the photo as selectedPhoto and writes
             * 15 to the activity-scoped count LiveData.
             */
            @Override
            public final void onItemClicked(PhotoImage photoImage) {
                Intrinsics.checkNotNullParameter(photoImage, "model");
                if (!photoImage.isViewed) {
                    photoImage.isViewed = true;
                    PhotoFragment photoFragment = PhotoFragment.this;
                    int defaultIndex = PhotoFragment.DEFAULT_INDEX;
                    ArrayList<AutoPhoto> loadAutoPhotos = AppLockStore.loadAutoPhotos(photoFragment.requireContext());
                    Iterator<AutoPhoto> it = loadAutoPhotos.iterator();
                    AutoPhoto autoPhoto2 = null;
                    while (it.hasNext()) {
                        AutoPhoto autoPhoto = it.next();
                        if (Intrinsics.areEqual(StringsKt.trim((CharSequence) autoPhoto.packageName).toString(), StringsKt.trim((CharSequence) photoImage.packageName).toString())
                                && Intrinsics.areEqual(autoPhoto.file, photoImage.file)) {
                            autoPhoto2 = autoPhoto;
                            break;
                        }
                    }
                    if (autoPhoto2 != null) {
                        // The flag is set on the element inside loadAutoPhotos, so the serialized
                        // list carries it.
                        loadAutoPhotos.get(loadAutoPhotos.indexOf(autoPhoto2)).selected = true;
                        AppLockPrefs.putStringPref(
                                photoFragment.requireContext(), "KEY_PHOTO_INCOGNITO",
                                AppLockPrefs.gson.toJson(loadAutoPhotos));
                    }
                }
                PhotoFragment photoFragment2 = PhotoFragment.this;
                PhotoDataViewModel photoDataViewModel = photoFragment2.photoDataViewModel;
                if (photoDataViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("photoDataViewModel");
                    throw null;
                }
                photoDataViewModel.selectedPhoto.setValue(photoImage);
                CountViewModel countViewModel = photoFragment2.routeViewModel;
                if (countViewModel != null) {
                    countViewModel.count.setValue(15);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("routeViewModel");
                    throw null;
                }
            }

            /**
             * Deletes the photo at adapter position i. It finds the stored entry whose fileName
             * equals the last path segment of the photo's file, deletes that file from the
             * app-private directory named by the entry, and removes the entry from storage. It
             * then removes position i from autoPhotoList and notifies the adapter. If no entry
             * matches, nothing is deleted and the grid is unchanged. i must be a valid index into
             * autoPhotoList, or remove throws.
             */
            @Override
            public final void onItemIndexClicked(PhotoImage photoImage, final int i) {
                Intrinsics.checkNotNullParameter(photoImage, "model");
                PhotoFragment photoFragment = PhotoFragment.this;
                ArrayList<AutoPhoto> loadAutoPhotos =
                        AppLockStore.loadAutoPhotos(photoFragment.requireContext());
                // The stored list is searched in reverse, so when several entries share a file
                // name, the last one stored is chosen.
                Collections.reverse(loadAutoPhotos);
                Iterator<AutoPhoto> it = loadAutoPhotos.iterator();
                AutoPhoto autoPhoto2 = null;
                while (it.hasNext()) {
                    AutoPhoto autoPhoto = it.next();
                    String str = autoPhoto.fileName;
                    String str2 = photoImage.file;
                    // Takes the text after the last '/'. For "photos/a.jpg", lastIndexOf gives 6
                    // and the substring is "a.jpg". With no '/', lastIndexOf gives -1, so the
                    // whole string is used.
                    String substring = str2.substring(StringsKt.lastIndexOf(str2, '/', StringsKt.getLastIndex(str2), false) + 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                    if (Intrinsics.areEqual(str, substring)) {
                        autoPhoto2 = autoPhoto;
                        break;
                    }
                }
                if (autoPhoto2 != null) {
                    if (photoFragment.takePhotoViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoViewModel");
                        throw null;
                    }
                    Context context = photoFragment.requireContext();
                    // Resolves the app-private directory named by the entry; delete is then called
                    // on the file inside it without checking its result.
                    File dir = context.getDir(autoPhoto2.directoryName, 0);
                    Intrinsics.checkNotNullExpressionValue(dir, "context.getDir(autoPhoto\u2026me, Context.MODE_PRIVATE)");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    new File(dir, autoPhoto2.fileName).delete();
                    // The store is saved twice. First a fresh copy is saved with the entry
                    // removed. Then the reversed working list is saved with the entry removed and
                    // its order restored by a second reverse. The final value keeps the original
                    // order without the entry.
                    ArrayList<AutoPhoto> loadAutoPhotos2 = AppLockStore.loadAutoPhotos(context);
                    if (loadAutoPhotos2.contains(autoPhoto2)) {
                        loadAutoPhotos2.remove(autoPhoto2);
                        AppLockPrefs.putStringPref(
                                context, "KEY_PHOTO_INCOGNITO",
                                AppLockPrefs.gson.toJson(loadAutoPhotos2));
                    }
                    loadAutoPhotos.remove(autoPhoto2);
                    Collections.reverse(loadAutoPhotos);
                    AppLockPrefs.putStringPref(
                            photoFragment.requireContext(), "KEY_PHOTO_INCOGNITO",
                            AppLockPrefs.gson.toJson(loadAutoPhotos));
                    // autoPhotoList and the grid are updated in place by position, without a
                    // reload. When the list becomes empty, selectedFolder is set to true, and
                    // loadState is set to true after every deletion.
                    photoFragment.autoPhotoList.remove(i);
                    RecyclerView.Adapter adapter = photoFragment.mPhotoAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPhotoAdapter");
                        throw null;
                    }
                    adapter.notifyItemRemoved(i);
                    if (photoFragment.autoPhotoList.isEmpty()) {
                        PhotoDataViewModel photoDataViewModel = photoFragment.photoDataViewModel;
                        if (photoDataViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("photoDataViewModel");
                            throw null;
                        }
                        photoDataViewModel.selectedFolder.setValue(Boolean.TRUE);
                    }
                    PhotoDataViewModel photoDataViewModel2 = photoFragment.photoDataViewModel;
                    if (photoDataViewModel2 != null) {
                        photoDataViewModel2.loadState.setValue(Boolean.TRUE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("photoDataViewModel");
                        throw null;
                    }
                }
            }
        }

        this.mPhotoAdapter = new ItemListAdapter(
                S, this.autoPhotoList, new PhotoClickListener());
        ListSettingsBaseBinding dataBinding = this.dataBinding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        RecyclerView recyclerView = dataBinding.rvData;
        recyclerView.setAdapter(this.mPhotoAdapter);
        requireContext();
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
    }

    /**
     * Uses the stored KEY_RETRY_VERIFY_PASSWORD count when it is positive and 3 otherwise, so a
     * stored 0 shows 3. It appends the options 2, 3, 4 and 5 to retryOptions and marks as selected
     * only the one equal to that count; a stored 7 leaves none selected. It then writes the count
     * followed by the times string into tvSecond.
     */
    public final void updateRetryText() {
        int intPref;
        if (AppLockPrefs.getIntPref(
                requireContext(), "KEY_RETRY_VERIFY_PASSWORD") > 0) {
            intPref = AppLockPrefs.getIntPref(
                    requireContext(), "KEY_RETRY_VERIFY_PASSWORD");
        } else {
            intPref = 3;
        }
        this.retryOptions.add(new ToggleItem(2));
        this.retryOptions.add(new ToggleItem(3));
        this.retryOptions.add(new ToggleItem(4));
        this.retryOptions.add(new ToggleItem(5));
        for (ToggleItem next : this.retryOptions) {
            next.selected = intPref == next.number;
        }
        ListSettingsBaseBinding dataBinding = this.dataBinding;
        if (dataBinding != null) {
            dataBinding.tvSecond.setText(
                    intPref + " " + getString(applock.fingerprintpassword.applockz.R.string.times));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED, so this is true only while the camera permission is
     * granted.
     */
    public final boolean hasCameraPermission() {
        return requireContext().checkSelfPermission("android.permission.CAMERA") == 0;
    }

    /**
     * One flag, true only when the KEY_AUTO_PHOTO preference is set and the camera permission is
     * granted, drives the retry row's enabled state, both text colours, the arrow icon and the
     * switch. The placeholder image and guide text are shown exactly when autoPhotoList is empty,
     * and the grid otherwise. Calling this before any data arrives therefore shows the empty
     * state.
     */
    public final void updateUi() {
        Context S = requireContext();
        boolean enabled = AppLockPrefs.getBooleanPref(
                S, "KEY_AUTO_PHOTO", false) && hasCameraPermission();
        ListSettingsBaseBinding dataBinding = this.dataBinding;
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        dataBinding.llRetry.setEnabled(enabled);
        ListSettingsBaseBinding dataBinding2 = this.dataBinding;
        if (dataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        Context S2 = requireContext();
        dataBinding2.tvThird.setTextColor(
                ContextCompat.getColor(S2,
                                enabled ? applock.fingerprintpassword.applockz.R.color.color22326B : applock.fingerprintpassword.applockz.R.color.colorA3A3A3));
        ListSettingsBaseBinding dataBinding3 = this.dataBinding;
        if (dataBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        dataBinding3.tvSecond.setTextColor(
                ContextCompat.getColor(requireContext(), enabled ? applock.fingerprintpassword.applockz.R.color.color00A3FF : applock.fingerprintpassword.applockz.R.color.colorA3A3A3));
        ListSettingsBaseBinding dataBinding4 = this.dataBinding;
        if (dataBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        Drawable b = enabled ? ContextCompat.getDrawable(
                requireContext(), applock.fingerprintpassword.applockz.R.drawable.ic_next_blue) : ContextCompat.getDrawable(
                requireContext(), applock.fingerprintpassword.applockz.R.drawable.ic_next_grey);
        dataBinding4.tvSecond.setCompoundDrawablesWithIntrinsicBounds(null, null, b, null);
        ListSettingsBaseBinding dataBinding5 = this.dataBinding;
        if (dataBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        AppCompatImageView appCompatImageView = dataBinding5.ivPhoto;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "dataBinding.ivPhoto");
        ViewUtils.setVisible(appCompatImageView, this.autoPhotoList.isEmpty());
        ListSettingsBaseBinding dataBinding6 = this.dataBinding;
        if (dataBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        AppCompatTextView appCompatTextView = dataBinding6.tvAutoPhotoGuide;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "dataBinding.tvAutoPhotoGuide");
        ViewUtils.setVisible(appCompatTextView, this.autoPhotoList.isEmpty());
        ListSettingsBaseBinding dataBinding7 = this.dataBinding;
        if (dataBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        RecyclerView recyclerView = dataBinding7.rvData;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "dataBinding.rvData");
        ViewUtils.setVisible(recyclerView, !this.autoPhotoList.isEmpty());
        ListSettingsBaseBinding dataBinding8 = this.dataBinding;
        if (dataBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        // The switch uses a fresh read of the same preference and permission, so it matches the
        // enabled flag computed above.
        dataBinding8.switchToggle.setChecked(
                AppLockPrefs.getBooleanPref(requireContext(), "KEY_AUTO_PHOTO", false) && hasCameraPermission());
    }
}
