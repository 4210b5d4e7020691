/*
 * Holds one unlock-screen PIN dot from layout_item_enter_pin. On each bind it picks one of four
 * drawables for ivCircle from two inputs: whether the digit is entered, and the
 * KEY_SHOW_UNLOCK_SCREEN preference, which selects white or default variants. bindItem goes
 * through onBind, which casts the item and calls bind.
 */
package app.pin.list;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import applock.fingerprintpassword.applockz.R;

import app.data.ItemEnterPin;

import applock.prefs.AppLockPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class UnlockPinViewHolder extends ui.lists.ItemViewHolder<ItemEnterPin> {
    public UnlockPinViewHolder(RecyclerView parent, UnlockPinAdapter.Interactor iteractor) {
        super(parent, R.layout.layout_item_enter_pin);
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The interactor must be non-null but is not stored by this holder.
        Intrinsics.checkNotNullParameter(iteractor, "iteractor");
    }

    public final void bind(ItemEnterPin model, Context context) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(context, "context");
        // The preference is read again on every bind and defaults to false, so a change shows on
        // the next bind without recreating the holder.
        boolean switchTheme = AppLockPrefs.getBooleanPref(context, "KEY_SHOW_UNLOCK_SCREEN", false);
        // For example, an entered digit with the preference true shows
        // ic_enter_pin_selected_white. An empty digit with the preference unset shows
        // ic_enter_pin_normal.
        if (model.isEnterPin) {
            if (switchTheme) {
                ((AppCompatImageView)this.itemView.findViewById(R.id.ivCircle)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_enter_pin_selected_white));
            } else {
                ((AppCompatImageView)this.itemView.findViewById(R.id.ivCircle)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_enter_pin_selected));
            }
        } else {
            if (switchTheme) {
                ((AppCompatImageView)this.itemView.findViewById(R.id.ivCircle)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_enter_pin_normal_white));
            } else {
                ((AppCompatImageView)this.itemView.findViewById(R.id.ivCircle)).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_enter_pin_normal));
            }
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
