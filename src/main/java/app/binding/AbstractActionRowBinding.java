/*
 * Holds references to one button and three LinearLayoutCompat rows of a data-bound layout. A
 * subclass finds these views and hands them to the constructor, which only stores them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractActionRowBinding extends ViewDataBinding {

    public static final int defaultVisibility = android.view.View.VISIBLE;

    public final androidx.appcompat.widget.AppCompatButton actionButton;
    public final androidx.appcompat.widget.LinearLayoutCompat firstRow;
    public final androidx.appcompat.widget.LinearLayoutCompat secondRow;
    public final androidx.appcompat.widget.LinearLayoutCompat thirdRow;

    public AbstractActionRowBinding(Object bindingComponent, View root, androidx.appcompat.widget.AppCompatButton actionButton, androidx.appcompat.widget.LinearLayoutCompat firstRow, androidx.appcompat.widget.LinearLayoutCompat secondRow, androidx.appcompat.widget.LinearLayoutCompat thirdRow) {
        // The 0 tells ViewDataBinding that this binding observes no fields, so no observable
        // change of its own ever schedules a rebind.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }

}
