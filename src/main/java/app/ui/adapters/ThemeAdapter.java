/*
 * Adapts a list of ThemeImage items to rows, choosing for each item between a theme row and a
 * native ad row. getItemViewType gives premium or new items adViewType; onCreateViewHolder maps
 * type 0 to ThemeViewHolder and any other type to NativeAdViewHolder. onBindViewHolder hands the
 * item at that position, with the adapter's context, to the holder's bindItem.
 */
package app.ui.adapters;

import android.content.Context;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.data.ThemeImage;

import java.util.ArrayList;

import ui.lists.ItemViewHolder;

public final class ThemeAdapter extends RecyclerView.Adapter {

    public interface ThemeInteractor {
        void onThemeSelected(ThemeImage themeImage);
    }

    public final Context context;
    public final ArrayList<ThemeImage> items;
    public final ThemeInteractor interactor;
    public final int adViewType;

    public ThemeAdapter(Context context, ArrayList<ThemeImage> items, ThemeInteractor interactor) {
        super();
        this.context = context;
        // Held by reference, so changes to this list are what the rows show on the next bind.
        this.items = items;
        this.interactor = interactor;

        this.adViewType = 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Example: isPremium null and isNew true give type 1, an ad row; both null or false give
        // 0, because areEqual treats a null flag as not set.
        if (Intrinsics.areEqual(this.items.get(position).isPremium, Boolean.TRUE)) {
            return adViewType;
        } else if (Intrinsics.areEqual(this.items.get(position).isNew, Boolean.TRUE)) {
            return adViewType;
        } else {
            return 0;
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Object items = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(items, "listItem[position]");
        itemViewHolder.bindItem(context, items);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentGroup, int viewType) {
        // The cast means the adapter must be attached to a RecyclerView, the type both holders
        // take.
        RecyclerView parent = (RecyclerView) parentGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            return new ThemeViewHolder(parent, interactor);
        } else {
            return new NativeAdViewHolder(parent);
        }
    }
}
