package app.pin.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.data.ItemEnterPin;
import app.pin.EnterPinHost;

import cf.Intrinsics;

import java.util.List;

/**
 * Shows one row per ItemEnterPin, and every row uses the same holder type.
 */
public final class EnterPinAdapter extends RecyclerView.e {
    public final Context context;

    public final Interactor interactor;

    public final List<ItemEnterPin> items;

    public EnterPinAdapter(Context context, List listItem, EnterPinHost iteractor) {
        Intrinsics.f(listItem, "listItem");
        this.context = context;
        // The list is stored as given, so changes the caller makes to it appear on the next bind.
        this.items = listItem;
        this.interactor = iteractor;
    }

    @Override
    public final int a() {
        // An empty list shows no rows.
        return this.items.size();
    }

    @Override
    public final void f(RecyclerView.a0_2 viewHolder, int position) {
        ((EnterPinViewHolder)viewHolder).bind(this.items.get(position), this.context);
    }

    @Override
    public final RecyclerView.a0_2 g(RecyclerView parent, int viewType) {
        Intrinsics.f(parent, "parent");
        // viewType is ignored because every row uses one layout.
        return new EnterPinViewHolder(parent, this.interactor);
    }

    public interface Interactor  {


    }
}
