/*
 * Holds one PIN dot inflated from layout_item_enter_pin. bind switches the ivCircle image between
 * the selected and normal white drawables according to the item's isEnterPin flag. The generic
 * bindItem entry goes through onBind, which casts the item and calls bind.
 */
package app.pin.list;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import applock.fingerprintpassword.applockz.R;

import app.data.ItemEnterPin;

import kotlin.jvm.internal.Intrinsics;

public final class EnterPinViewHolder extends ui.lists.ItemViewHolder<ItemEnterPin> {
    public EnterPinViewHolder(RecyclerView parent, EnterPinAdapter.Interactor iteractor) {
        super(parent, R.layout.layout_item_enter_pin);
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The interactor must be non-null but is not stored by this holder.
        Intrinsics.checkNotNullParameter(iteractor, "iteractor");
    }

    public final void bind(ItemEnterPin model, Context context) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(context, "context");
        // An entered digit shows the selected white drawable and an empty one the normal white
        // drawable. The white variants are used whatever the theme setting.
        if (model.isEnterPin) {
            ((AppCompatImageView)this.itemView.findViewById(R.id.ivCircle)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_enter_pin_selected_white));
        } else {
            ((AppCompatImageView)this.itemView.findViewById(R.id.ivCircle)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_enter_pin_normal_white));
        }
    }

    @Override
    public final void bindItem(Context context, Object item) {
        // onBind casts the item to ItemEnterPin; an item of any other type throws
        // ClassCastException.
        onBind(context, item);
    }

    public final void onBind(Context context, Object item) {
        bind((ItemEnterPin) item, context);
    }
}
