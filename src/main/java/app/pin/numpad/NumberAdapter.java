package app.pin.numpad;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinDefault;

import cf.i_2;

import app.data.ItemNumber;

import java.util.List;

/**
 * Adapter for the keypad grid. Every item becomes a NumberViewHolder that shares this adapter's
 * deleteMode and listener.
 */
public final class NumberAdapter extends RecyclerView.e {
    public final Context context;
    public final boolean deleteMode;
    public final List<ItemNumber> items;
    public final OnNumberClickListener listener;

    public interface OnNumberClickListener {
        void onNumberClick(ItemNumber model, int i);
    }

    /**
     * listener_ is stored as an OnNumberClickListener, so ViewLockPinDefault.NumberListener must
     * implement that interface. The list is kept as given, not copied.
     */
    public NumberAdapter(Context context_, boolean deleteMode_, List listItem, ViewLockPinDefault.NumberListener listener_) {
        super();
        i_2.f(listItem, "listItem");
        this.context = context_;
        this.deleteMode = deleteMode_;
        this.items = listItem;
        this.listener = listener_;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final int a() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final RecyclerView.a0 g(RecyclerView parent, int viewType) {
        i_2.f(parent, "parent");
        // viewType is ignored, so every cell gets the same holder and layout.
        return new NumberViewHolder(parent, this.deleteMode, this.listener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final void f(RecyclerView.a0 holder, int position) {
        ((NumberViewHolder) holder).bind(this.items.get(position), this.context);
    }
}
