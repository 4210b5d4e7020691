/*
 * Handles touches on one grid key: a press dims the key to half opacity and reports its model and
 * adapter position to the holder's OnGridNumberClickListener, and a lift or cancel brings back
 * full opacity. GridNumberViewHolder attaches a fresh instance on each bind.
 */
package app.pin.numpad;

import kotlin.jvm.internal.Intrinsics;

import android.view.MotionEvent;
import android.view.View;

import app.data.ItemNumber;

public final class GridNumberTouchListener implements View.OnTouchListener {
    public final GridNumberViewHolder holder;
    public final ItemNumber model;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        GridNumberViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        ItemNumber model = this.model;
        Intrinsics.checkNotNullParameter(model, "$model");
        Intrinsics.checkNotNull(event);
        int action = event.getAction();
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL. Any other action leaves
        // alpha as it is.
        if (action != 0) {
            if (action == 1 || action == 3) {
                v.setAlpha(1.0f);
            }
        } else {
            v.setAlpha(0.5f);
            // The key is reported on press, not on release, so it counts even if the finger then
            // slides off. The position is -1 when the holder is no longer bound.
            holder.listener.onNumberClick(model, holder.getAdapterPosition());
        }
        // Returning true for every action consumes the gesture, and that is what lets this view
        // receive the later UP or CANCEL.
        return true;
    }

    public GridNumberTouchListener(GridNumberViewHolder gridNumberViewHolder, ItemNumber model_) {
        this.holder = gridNumberViewHolder;
        this.model = model_;
    }
}
