/*
 * Dialog that shows one photo with its note, time and app icon, and reports the user's answer
 * through onResult. The close icon sends false, while the confirm button and a tap on the photo
 * both send true. Each of these three then dismisses the dialog. Views are fetched through
 * findCachedView, whose id-to-view cache is emptied in onDestroyView. Built without a photo, the
 * dialog dismisses itself in onCreate.
 */
package app.dialog;

import com.bumptech.glide.request.BaseRequestOptions;
import com.google.android.material.shape.ShapeAppearanceModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import app.action.IncognitoPhotoResultAction;
import app.data.PhotoImage;
import app.lock.prompt.BaseDialogFragment;
import app.view.ViewUtils;

import applock.fingerprintpassword.applockz.R;



import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;



import java.util.LinkedHashMap;

public final class PhotoIncognitoDialogFragment extends BaseDialogFragment {
    /**
     * The click handlers call this with Boolean.TRUE or Boolean.FALSE and do not check it for
     * null, so a shown dialog needs a non-null callback.
     */
    public final Function1<Boolean, Unit> onResult;
    public final PhotoImage photoInfo;
    /**
     * Maps an Integer view id to its View and is filled lazily by findCachedView.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    public PhotoIncognitoDialogFragment() {
        // Used when the framework recreates the fragment with no arguments. The null photo then
        // makes onCreate dismiss it.
        this(null, null);
    }

    public PhotoIncognitoDialogFragment(PhotoImage photoImage, IncognitoPhotoResultAction resultAction) {
        this.photoInfo = photoImage;
        this.onResult = resultAction;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initViews reads photoInfo.note, time, file and icon without a null check, so a dialog
        // without a photo is closed at once.
        if (this.photoInfo == null) {
            dismiss();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        applyDialogWindowSize();
    }

    @Override
    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_photo_incognito_fragment;
    }

    @Override
    public final void initViews() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(R.id.ivClose);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivClose");
        final class CloseClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                // False reports that the user closed the dialog without confirming.
                PhotoIncognitoDialogFragment.this.onResult.invoke(Boolean.FALSE);
                PhotoIncognitoDialogFragment.this.dismiss();
                return Unit.INSTANCE;
            }

            public CloseClick() {
                super(1);
            }
        }
        ViewUtils.setClickListener(appCompatImageView, new CloseClick());
        AppCompatButton appCompatButton = (AppCompatButton) findCachedView(R.id.btnConfirm);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnConfirm");
        final class ConfirmClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                PhotoIncognitoDialogFragment.this.onResult.invoke(Boolean.TRUE);
                PhotoIncognitoDialogFragment.this.dismiss();
                return Unit.INSTANCE;
            }

            public ConfirmClick() {
                super(1);
            }
        }
        ViewUtils.setClickListener(appCompatButton, new ConfirmClick());
        FrameLayout frameLayout = (FrameLayout) findCachedView(R.id.flPhoto);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "flPhoto");
        final class PhotoClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                // Tapping the photo frame gives the same true result as the confirm button.
                PhotoIncognitoDialogFragment.this.onResult.invoke(Boolean.TRUE);
                PhotoIncognitoDialogFragment.this.dismiss();
                return Unit.INSTANCE;
            }

            public PhotoClick() {
                super(1);
            }
        }
        ViewUtils.setClickListener(frameLayout, new PhotoClick());
        ((AppCompatTextView) findCachedView(R.id.tvAppName)).setText(this.photoInfo.note);
        ((AppCompatTextView) findCachedView(R.id.tvTime)).setText(this.photoInfo.time);
        // The text is already set above, so a failure in shaping the image, loading it with Glide
        // or setting the icon is only printed. The rest of the dialog stays filled in.
        try {
            int dimensionPixelSize = requireContext().getResources().getDimensionPixelSize(R.dimen._8sdp);
            ShapeableImageView shapeableImageView = (ShapeableImageView) findCachedView(R.id.ivPhoto);
            ShapeAppearanceModel shapeAppearanceModel = ((ShapeableImageView) findCachedView(R.id.ivPhoto)).getShapeAppearanceModel();
            // getClass() here only dereferences the model, so a null model throws inside the try
            // and lands in the catch.
            shapeAppearanceModel.getClass();
            // Round all four corners of the photo
            ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
            // Each corner is set to the rounded family (0) at the _8sdp size in pixels.
            builder.setTopLeftCorner(0, dimensionPixelSize);
            builder.setTopRightCorner(0, dimensionPixelSize);
            builder.setBottomRightCorner(0, dimensionPixelSize);
            builder.setBottomLeftCorner(0, dimensionPixelSize);
            // The builder was seeded from the view's current model, so only the four corners
            // change before the result is applied back.
            shapeableImageView.setShapeAppearanceModel(builder.build());
            FragmentActivity activity = requireActivity();
            // Glide ties the request to the activity's lifecycle and loads photoInfo.file as a
            // drawable. centerCrop scales it to fill the view and cuts off whatever overflows.
            BaseRequestOptions request = Glide.with(activity).asDrawable().load(this.photoInfo.file);
            request.getClass();
            ((RequestBuilder) request.centerCrop()).into((ShapeableImageView) findCachedView(R.id.ivPhoto));
            ((AppCompatImageView) findCachedView(R.id.ivApp)).setImageDrawable(this.photoInfo.icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setupListeners() {
    }
    
    // Looks up a view of the dialog by id, caching the result
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        // A miss falls back to findViewById on the root view. Before the view exists, or for an id
        // not in the layout, the result is null.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(i);
            } else {
                view = null;
            }
            // Only hits are stored, so a null result is looked up again on the next call instead
            // of being remembered.
            if (view != null) {
                linkedHashMap.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }
    
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views after the hierarchy is destroyed keeps a recreated view from
        // being given stale references.
        clearViewCache();
    }
}
