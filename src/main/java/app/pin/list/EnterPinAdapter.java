/*
 * Shows one PIN-dot row per ItemEnterPin in the given list. Each row is created as an
 * EnterPinViewHolder and bound with the matching item and the adapter's context, so the dot shows
 * filled or empty. The list is kept by reference, not copied, so callers that change it must
 * notify the adapter.
 */
package app.pin.list;

import android.content.Context;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ItemEnterPin;
import app.pin.EnterPinHost;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EnterPinAdapter extends RecyclerView.Adapter {
    public final Context context;

    public final Interactor interactor;

    public final List<ItemEnterPin> items;

    /**
     * Only listItem is null-checked here. The holder later rejects a null interactor when rows are
     * created.
     */
    public EnterPinAdapter(Context context, List listItem, EnterPinHost iteractor) {
        Intrinsics.checkNotNullParameter(listItem, "listItem");
        this.context = context;
        this.items = listItem;
        this.interactor = iteractor;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((EnterPinViewHolder)viewHolder).bind(this.items.get(position), this.context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentGroup, int viewType) {
        // The cast assumes the parent is a RecyclerView; any other ViewGroup throws
        // ClassCastException.
        RecyclerView parent = (RecyclerView) parentGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new EnterPinViewHolder(parent, this.interactor);
    }

    /**
     * Declares no methods; the adapter only passes its interactor on to each holder.
     */
    public interface Interactor  {


    }
}
