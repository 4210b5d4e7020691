/*
 * Holds the confirm button, close image and root layout of a data-bound admin request layout, each
 * exposed under two field names. The constructor stores each view twice, so every alias pair
 * points at one object.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractAdminRequestBinding extends ViewDataBinding {

    public static final int defaultVisibility = android.view.View.VISIBLE;

    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    public final androidx.appcompat.widget.LinearLayoutCompat requestLayout;
    /** The same three views under the ids AdminPermissionDialog names them by. */
    public final androidx.appcompat.widget.AppCompatButton btnConfirm;
    public final androidx.appcompat.widget.AppCompatImageView imgClose;
    public final androidx.appcompat.widget.LinearLayoutCompat llRoot;

    public AbstractAdminRequestBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatButton confirmButton, androidx.appcompat.widget.AppCompatImageView closeImage, androidx.appcompat.widget.LinearLayoutCompat requestLayout) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.closeImage = closeImage;
        this.requestLayout = requestLayout;
        // Each alias copies the constructor parameter rather than another field. Since all six
        // fields are final, an alias and its partner can never come to differ.
        this.btnConfirm = confirmButton;
        this.imgClose = closeImage;
        this.llRoot = requestLayout;
    }

}
