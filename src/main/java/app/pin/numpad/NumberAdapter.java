/*
 * Adapts a list of ItemNumber keys to a RecyclerView of NumberViewHolder cells. All cells use the
 * same layout and share one delete mode and one click listener. Every view type gets the same kind
 * of holder, and each position binds the item at that index with the adapter's context.
 */
package app.pin.numpad;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ItemNumber;

import java.util.List;

public final class NumberAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final boolean deleteMode;
    public final List<ItemNumber> items;
    public final OnNumberClickListener listener;

    public interface OnNumberClickListener {
        void onNumberClick(ItemNumber model, int i);
    }

    /**
     * The list is kept as given, not copied.
     */
    public NumberAdapter(Context context_, boolean deleteMode_, List listItem, OnNumberClickListener listener_) {
        super();
        Intrinsics.checkNotNullParameter(listItem, "listItem");
        this.context = context_;
        this.deleteMode = deleteMode_;
        this.items = listItem;
        this.listener = listener_;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final int getItemCount() {
        // Counts the list as it is now, since the adapter holds the caller's list by reference.
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentGroup, int viewType) {
        // The parent is cast to RecyclerView, so attaching the adapter to any other ViewGroup
        // throws ClassCastException here.
        RecyclerView parent = (RecyclerView) parentGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new NumberViewHolder(parent, this.deleteMode, this.listener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((NumberViewHolder) holder).bind(this.items.get(position), this.context);
    }
}
