package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/** Base of the confirm dialog binding; rootLayout is the layout's root. */
public abstract class AbstractConfirmDialogBinding extends ViewDataBinding {
    public final LinearLayoutCompat rootLayout;

    public AbstractConfirmDialogBinding(Object bindingComponent, View root, LinearLayoutCompat rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
