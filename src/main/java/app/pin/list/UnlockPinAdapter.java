/*
 * Shows one PIN-dot row per ItemEnterPin on the unlock screen. Each row is created as an
 * UnlockPinViewHolder and bound with its item and the adapter's context. The list is kept by
 * reference, so callers that change it must notify the adapter.
 */
package app.pin.list;

import android.content.Context;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ItemEnterPin;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UnlockPinAdapter extends RecyclerView.Adapter {
    public final Context context;

    public final List<ItemEnterPin> items;

    public final Interactor interactor;

    /**
     * Only listItem is null-checked here. A null interactor is rejected when the first holder is
     * created.
     */
    public UnlockPinAdapter(Context context, List listItem, Interactor interactor) {
        Intrinsics.checkNotNullParameter(listItem, "listItem");
        this.context = context;
        this.items = listItem;
        this.interactor = interactor;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((UnlockPinViewHolder)viewHolder).bind(this.items.get(position), this.context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentGroup, int viewType) {
        // The cast assumes the parent is a RecyclerView; any other ViewGroup throws
        // ClassCastException.
        RecyclerView parent = (RecyclerView) parentGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new UnlockPinViewHolder(parent, this.interactor);
    }

    /**
     * Declares no methods; the adapter only passes its interactor on to each holder.
     */
    public interface Interactor  {


    }
}
