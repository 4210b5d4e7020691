/*
 * Holds the single purchase view of a button layout for the data binding library.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    public final View buyButton;

    public ButtonBaseBinding(Object obj, View view, View buyButton) {
        super(obj, view, 0);
        this.buyButton = buyButton;
    }
}
