/*
 * Binds one ItemNumber to a key cell built from layout_item_number and wires the cell to
 * NumberTouchListener. The holder's delete mode picks one of two styles, and the key's number
 * picks which of the text, the delete icon and the reset icon shows. Every bind sets backgrounds,
 * text colour, icon and all three visibilities, so a recycled holder carries nothing over from the
 * item it showed before.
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

import app.data.ItemNumber;

import ui.lists.ItemViewHolder;

public final class NumberViewHolder extends ItemViewHolder<ItemNumber> {
    /**
     * Set once per holder by NumberAdapter and used in bind to pick the style.
     */
    public final boolean deleteMode;
    public final NumberAdapter.OnNumberClickListener listener;

    public NumberViewHolder(RecyclerView parent, boolean deleteMode_, NumberAdapter.OnNumberClickListener listener_) {
        super(parent, R.layout.layout_item_number);
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Throws, naming iteractor, when no listener is given, since every press is forwarded to
        // it.
        Intrinsics.checkNotNullParameter(listener_, "iteractor");
        this.deleteMode = deleteMode_;
        this.listener = listener_;
    }

    /**
     * Visibility codes are View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. An empty cell (-2)
     * leaves its reset icon INVISIBLE, so the slot keeps its size. A key with number 3 shows the
     * text "3". The touch listener is replaced with one that holds the current model.
     */
    public final void bind(ItemNumber model, Context context) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(context, "context");
        // Delete mode uses the bg_number_alpha background, white text and the ic_delete_number
        // icon. Otherwise the key gets bg_number, color22326B text and ic_delete_pin. Text and
        // image views get the same background so digit and delete keys match.
        if (this.deleteMode) {
                ((AppCompatTextView) this.itemView.findViewById(R.id.tvNumber)).setBackground(ContextCompat.getDrawable(context, R.drawable.bg_number_alpha));
            ((AppCompatImageView) this.itemView.findViewById(R.id.ivNumber)).setBackground(ContextCompat.getDrawable(context, R.drawable.bg_number_alpha));
            ((AppCompatTextView) this.itemView.findViewById(R.id.tvNumber)).setTextColor(ContextCompat.getColor(context, R.color.white));
            ((AppCompatImageView) this.itemView.findViewById(R.id.ivNumber)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delete_number));
        } else {
                ((AppCompatTextView) this.itemView.findViewById(R.id.tvNumber)).setBackground(ContextCompat.getDrawable(context, R.drawable.bg_number));
            ((AppCompatImageView) this.itemView.findViewById(R.id.ivNumber)).setBackground(ContextCompat.getDrawable(context, R.drawable.bg_number));
            ((AppCompatTextView) this.itemView.findViewById(R.id.tvNumber)).setTextColor(ContextCompat.getColor(context, R.color.color22326B));
            ((AppCompatImageView) this.itemView.findViewById(R.id.ivNumber)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_delete_pin));
        }
        // -2 is an empty cell, -1 the delete key, anything else a digit
        if (model.number == -2) {
            ((AppCompatTextView) this.itemView.findViewById(R.id.tvNumber)).setVisibility(8);
            ((AppCompatImageView) this.itemView.findViewById(R.id.ivReset)).setVisibility(4);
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
        ((LinearLayoutCompat) this.itemView.findViewById(R.id.llNumber)).setOnTouchListener(new NumberTouchListener(this, model));
    }

    /**
     * Both entry points end in bind. An item that is not an ItemNumber throws ClassCastException.
     */
    @Override // ui.lists.ItemViewHolder
    public final void bindItem(Context context, Object o) {
        bindData(context, o);
    }

    public final void bindData(Context context, Object o) {
        bind((ItemNumber) o, context);
    }
}
