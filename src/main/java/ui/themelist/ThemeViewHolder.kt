/*
 * Builds one list row in code: a horizontal LinearLayout holding the app icon, a name that takes
 * the spare width, the lock icon and the lock-all switch. bind stores the item and turns parts on
 * or off by visibility, so one recycled holder can serve both header rows and app rows. The click
 * listeners are set once in init and read the stored item only when they fire, so they act on
 * whatever was bound last.
 */
package ui.themelist

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.appdata.AppData
import applock.fingerprintpassword.applockz.R

/**
 * One row of the app list. A header row shows its title, and the header at position 0 also the
 * lock-all switch (checked while the row is selected). An app row shows icon, name and lock icon;
 * a tap on it goes to listener.onItemClick.
 */
class ThemeViewHolder(parent: ViewGroup, val listener: ThemeAdapter.ThemeAdapterListener) :
    RecyclerView.ViewHolder(LinearLayout(parent.context)) {

    val ivApp = AppCompatImageView(parent.context)
    val tvAppName = AppCompatTextView(parent.context)
    val ivLock = AppCompatImageView(parent.context)
    val switchAllApp = SwitchCompat(parent.context)
    /**
     * Null until the first bind, so a tap on a row that was never bound is ignored.
     */
    private var item: AppData? = null

    init {
        val row = itemView as LinearLayout
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row.gravity = Gravity.CENTER_VERTICAL
        val iconSize = parent.resources.getDimensionPixelSize(R.dimen._48ssp)
        row.addView(ivApp, LinearLayout.LayoutParams(iconSize, iconSize))
        // Width 0 with weight 1: the name takes the width the icons and switch leave, which pushes
        // the lock icon and switch to the end of the row.
        row.addView(tvAppName, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(ivLock)
        row.addView(switchAllApp)
        row.setOnClickListener {
            val current = item
            if (current != null && !current.isHeader) listener.onItemClick(current, bindingAdapterPosition)
        }
        // SwitchCompat flips its state before the click listener runs, so isChecked is already the
        // new value.
        switchAllApp.setOnClickListener { listener.onToggle(switchAllApp.isChecked) }
    }

    fun bind(context: Context, item: AppData) {
        this.item = item
        ivApp.visibility = if (item.isHeader) android.view.View.GONE else android.view.View.VISIBLE
        ivLock.visibility = ivApp.visibility
        switchAllApp.visibility =
            if (item.isHeader && bindingAdapterPosition == 0) android.view.View.VISIBLE else android.view.View.GONE
        if (item.isHeader) {
            tvAppName.text = context.getString(item.headerTextResource)
            // Only a click listener is set on the switch, so checking it here calls no onToggle.
            switchAllApp.isChecked = item.isSelected
        } else {
            tvAppName.text = item.appName
            ivApp.setImageDrawable(item.appIcon)
            ivLock.isActivated = item.isLocked
            ivLock.setImageResource(if (item.isLocked) android.R.drawable.ic_lock_lock else android.R.drawable.ic_lock_idle_lock)
            ivLock.contentDescription = context.getString(if (item.isLocked) R.string.locked else R.string.unlocked)
        }
    }
}
