/*
 * Binds one ItemNumber to a grid key cell and wires the cell to GridNumberTouchListener.
 * NumberGridAdapter chooses the cell's layout. Each bind resets both backgrounds, sets the
 * visibility of all three views (digit text, delete icon, reset icon) for the key's type and
 * replaces the touch listener, so a recycled holder keeps nothing from its previous item. The
 * touch listener reads the listener kept here when a key is pressed.
 */
package app.pin.numpad;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import applock.fingerprintpassword.applockz.R;

import applock.prefs.AppLockPrefs;

import app.data.ItemNumber;

import ui.lists.ItemViewHolder;

public final class GridNumberViewHolder extends ItemViewHolder<ItemNumber> {
    public final NumberGridAdapter.OnGridNumberClickListener listener;

    public GridNumberViewHolder(RecyclerView parent, int layoutRes, NumberGridAdapter.OnGridNumberClickListener listener_) {
        super(parent, layoutRes);
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Throws, naming iteractor, if no listener is given, since every press is forwarded to it.
        Intrinsics.checkNotNullParameter(listener_, "iteractor");
        this.listener = listener_;
    }

    /**
     * Visibility codes are View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. An empty cell (-2)
     * leaves its reset icon INVISIBLE, so the slot keeps its size while showing nothing. A digit
     * key such as 7 shows the text "7".
     */
    public final void bind(ItemNumber model, Context context) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(context, "context");
        boolean showDeleteButton = AppLockPrefs.getBooleanPref(context, "KEY_SHOW_DELETE_BUTTON", false);
        ((AppCompatTextView) this.itemView.findViewById(R.id.tvNumber)).setBackground(ContextCompat.getDrawable(context, R.drawable.bg_number_alpha_white));
        ((AppCompatImageView) this.itemView.findViewById(R.id.ivNumber)).setBackground(ContextCompat.getDrawable(context, R.drawable.bg_number_alpha_white));
        // -2 is an empty cell, -1 the delete key, anything else a digit
        if (model.number == -2) {
            ((AppCompatTextView) this.itemView.findViewById(R.id.tvNumber)).setVisibility(8);
            if (showDeleteButton) {
                ((AppCompatImageView) this.itemView.findViewById(R.id.ivReset)).setVisibility(4);
            } else {
                ((AppCompatImageView) this.itemView.findViewById(R.id.ivReset)).setVisibility(4);
            }
            ((AppCompatImageView) this.itemView.findViewById(R.id.ivNumber)).setVisibility(8);
        } else if (model.number == -1) {
            ((AppCompatTextView) this.itemView.findViewById(R.id.tvNumber)).setVisibility(8);
            ((AppCompatImageView) this.itemView.findViewById(R.id.ivReset)).setVisibility(8);
            ((AppCompatImageView) this.itemView.findViewById(R.id.ivNumber)).setVisibility(0);
        } else {
            ((AppCompatTextView) this.itemView.findViewById(R.id.tvNumber)).setVisibility(0);
            ((AppCompatImageView) this.itemView.findViewById(R.id.ivReset)).setVisibility(8);
            ((AppCompatImageView) this.itemView.findViewById(R.id.ivNumber)).setVisibility(8);
            ((AppCompatTextView) this.itemView.findViewById(R.id.tvNumber)).setText(String.valueOf(model.number));
        }
        ((LinearLayoutCompat) this.itemView.findViewById(R.id.llNumber)).setOnTouchListener(new GridNumberTouchListener(this, model));
    }

    /**
     * Both bindItem and bindData end in bind. The cast throws ClassCastException if the item is
     * not an ItemNumber.
     */
    @Override // ui.lists.ItemViewHolder
    public final void bindItem(Context context, Object o) {
        bindData(context, o);
    }

    public final void bindData(Context context, Object o) {
        bind((ItemNumber) o, context);
    }
}
