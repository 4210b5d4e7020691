/*
 * Builds the new-app lock dialog by inflating its layout into this view and checking that every
 * expected child exists. The accept and cancel buttons, the new-app image and the header are kept
 * in a ButtonGroupHolder. Construction throws if any child is missing, so after a successful
 * constructor the holder is set. setApp loads an installed package's launcher icon into the
 * holder's icon view through Glide.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import applock.fingerprintpassword.applockz.R;

import app.binding.ButtonGroupHolder;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.LinkedHashMap;

import com.bumptech.glide.request.RequestOptions;

import app.util.ViewLookup;

public final class NewAppDialogView extends LinearLayoutCompat {
    /**
     * Set by the constructor through setMBinding; getMBinding throws while it is null.
     */
    public ButtonGroupHolder mBinding;

    public NewAppDialogView(Context context) {
        super(context, null);
        new LinkedHashMap();
        Intrinsics.checkNotNullParameter(context, "context");
        // With attachToRoot true, inflate returns the root passed in, this view, so the lookups
        // below search its children.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_lock_new_app, this, true);
        // Look up every view of the layout; the first missing one is reported below
        int id = R.id.btn_accept;
        // id is moved to each view before its lookup, so when a lookup returns null, id still
        // names the view that was missing.
        AppCompatButton acceptButton = (AppCompatButton) ViewLookup.findChildViewById(view, R.id.btn_accept);
        if (acceptButton != null) {
            id = R.id.btn_cancel;
            AppCompatButton cancelButton = (AppCompatButton) ViewLookup.findChildViewById(view, R.id.btn_cancel);
            if (cancelButton != null) {
                id = R.id.imgLogoApp;
                // The logo, accept row, app name, description and new-app label are only checked
                // for presence and are not kept.
                if ((AppCompatImageView) ViewLookup.findChildViewById(view, R.id.imgLogoApp) != null) {
                    id = R.id.imgNewApp;
                    AppCompatImageView newAppImage = (AppCompatImageView) ViewLookup.findChildViewById(view, R.id.imgNewApp);
                    if (newAppImage != null) {
                        id = R.id.llAccept;
                        if ((LinearLayoutCompat) ViewLookup.findChildViewById(view, R.id.llAccept) != null) {
                            id = R.id.llHeader;
                            LinearLayoutCompat header = (LinearLayoutCompat) ViewLookup.findChildViewById(view, R.id.llHeader);
                            if (header != null) {
                                id = R.id.tvAppName;
                                if ((AppCompatTextView) ViewLookup.findChildViewById(view, R.id.tvAppName) != null) {
                                    id = R.id.tvDescription;
                                    if ((AppCompatTextView) ViewLookup.findChildViewById(view, R.id.tvDescription) != null) {
                                        id = R.id.tvNewAppDiscovered;
                                        if ((AppCompatTextView) ViewLookup.findChildViewById(view, R.id.tvNewAppDiscovered) != null) {
                                            LinearLayoutCompat root = (LinearLayoutCompat) view;
                                            // Only four of the nine looked-up views go into the
                                            // holder.
                                            this.setMBinding(new ButtonGroupHolder(acceptButton, cancelButton, newAppImage, header));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception names the missing view by its full resource name rather than by its
        // numeric id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    public final ButtonGroupHolder getMBinding() {
        ButtonGroupHolder binding = this.mBinding;
        if (binding != null) {
            return binding;
        }

        // This call always throws, so the following throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    public final void setApp(String pkg) {
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        try {
            // getApplicationIcon throws NameNotFoundException for a package that is not installed.
            // The catch below ignores it, so the icon view keeps its previous image.
            Drawable icon = this.getContext().getPackageManager().getApplicationIcon(pkg);
            Intrinsics.checkNotNullExpressionValue((Object)icon, "context.packageManager.getApplicationIcon(pkg)");

            Context applicationContext = this.getContext().getApplicationContext();
            // Using the application context means the load is not tied to the lifecycle of the
            // activity hosting this view.
            RequestManager requestManager = Glide.with(applicationContext);
            RequestBuilder request = requestManager.asDrawable().load(icon);
            // Disk caching is off, so the drawable from the package manager is not written to
            // Glide's disk cache.
            request.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(this.getMBinding().icon);
        } catch (PackageManager.NameNotFoundException exception) {
        }

    }

    public final void setMBinding(ButtonGroupHolder buttonGroupHolder) {
        // Rejects null, so the holder can be replaced but never cleared through this setter.
        Intrinsics.checkNotNullParameter(buttonGroupHolder, "<set-?>");
        this.mBinding = buttonGroupHolder;
    }
}
