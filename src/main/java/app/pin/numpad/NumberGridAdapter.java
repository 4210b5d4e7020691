/*
 * Adapts a list of ItemNumber keys to grid cells held by GridNumberViewHolder and passes each cell
 * the click listener. Unlike NumberAdapter, the delete mode here only picks the cell layout and is
 * not handed to the holder. Each position binds the item at that index with the adapter's context.
 */
package app.pin.numpad;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import applock.fingerprintpassword.applockz.R;

import app.data.ItemNumber;

import java.util.List;

public final class NumberGridAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final boolean deleteMode;
    public final List<ItemNumber> items;
    public final OnGridNumberClickListener listener;

    public interface OnGridNumberClickListener {
        void onNumberClick(ItemNumber model, int i);
    }

    public NumberGridAdapter(Context context_, boolean deleteMode_, List listItem, OnGridNumberClickListener listener_) {
        super();
        Intrinsics.checkNotNullParameter(listItem, "listItem");
        this.context = context_;
        this.deleteMode = deleteMode_;
        this.items = listItem;
        this.listener = listener_;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentGroup, int viewType) {
        // Casting to RecyclerView throws ClassCastException for any other parent.
        RecyclerView parent = (RecyclerView) parentGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Delete mode always uses layout_item_number. Otherwise API 24 and up get
        // layout_item_number_small, and older versions get layout_item_number_smaller. For
        // example, deleteMode false on API 23 gives the smaller layout.
        if (this.deleteMode) {
            return new GridNumberViewHolder(parent, R.layout.layout_item_number, this.listener);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            return new GridNumberViewHolder(parent, R.layout.layout_item_number_small, this.listener);
        }
        return new GridNumberViewHolder(parent, R.layout.layout_item_number_smaller, this.listener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((GridNumberViewHolder) holder).bind(this.items.get(position), this.context);
    }
}
