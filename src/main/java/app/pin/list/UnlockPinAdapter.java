package app.pin.list;

import android.content.Context;

import androidx.activity.o_2;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ItemEnterPin;

import cf.Intrinsics;

import java.util.List;

/**
 * Shows one row per ItemEnterPin, and every row uses the same holder type.
 */
public final class UnlockPinAdapter extends RecyclerView.e {
    public final Context context;

    public final List<ItemEnterPin> items;

    public final Interactor interactor;

    public UnlockPinAdapter(Context context, List listItem, o_2 interactor) {
        Intrinsics.f(listItem, "listItem");
        this.context = context;
        // The caller's list is kept without a copy, so later changes to it appear on the next
        // bind.
        this.items = listItem;
        this.interactor = interactor;
    }

    @Override
    public final int a() {
        // An empty list shows no rows.
        return this.items.size();
    }

    @Override
    public final void f(RecyclerView.a0_2 viewHolder, int position) {
        ((UnlockPinViewHolder)viewHolder).bind(this.items.get(position), this.context);
    }

    @Override
    public final RecyclerView.a0_2 g(RecyclerView parent, int viewType) {
        Intrinsics.f(parent, "parent");
        // viewType is ignored because all rows share one layout.
        return new UnlockPinViewHolder(parent, this.interactor);
    }

    public interface Interactor  {


    }
}
