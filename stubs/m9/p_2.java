/*
 * Stand-in for com.google.android.material.textfield.DropdownMenuEndIconDelegate under its R8 name m9.p_2; the
 * served material 1.4.0 keeps these members private. Only what the merged runnable
 * app/lock/ui/DeferredTaskRunnable uses: the text view e, the popup flag j and t(checked) for the end icon.
 */
package m9;

import android.widget.AutoCompleteTextView;

public final class p_2 {
    public AutoCompleteTextView e;
    public boolean j;
    public boolean checked;

    public void t(boolean checked) {
        this.checked = checked;
    }
}
