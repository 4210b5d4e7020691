/*
 * Holds a navigation bar container and three of its text views, with refreshViews left abstract
 * for subclasses.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class NavigationBarBase extends ViewDataBinding {
    public static final int rootIndex = 0;
    public final LinearLayoutCompat navigationBar;
    public final AppCompatTextView cancelText;
    public final AppCompatTextView drawnPatternText;
    public final AppCompatTextView numberTypeText;

    /**
     * Order: container, cancel text, drawn-pattern text, number-type text.
     */
    public NavigationBarBase(Object obj, View view, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, rootIndex);
        this.navigationBar = linearLayoutCompat;
        this.cancelText = appCompatTextView;
        this.drawnPatternText = appCompatTextView2;
        this.numberTypeText = appCompatTextView3;
    }

    public abstract void refreshViews();
}
