/*
 * Base holder for list rows that inflates its view from a layout id into the parent without
 * attaching it, and leaves subclasses to fill that view in bindItem.
 */
package ui.lists;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {
    public abstract void bindItem(Context context, Object item);

    public ItemViewHolder(RecyclerView parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        Intrinsics.checkNotNullParameter(parent, "parent");
    }
}
