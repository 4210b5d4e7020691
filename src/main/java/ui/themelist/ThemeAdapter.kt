/*
 * A RecyclerView adapter that shows a list of AppData entries, each drawn by a ThemeViewHolder
 * created with the shared listener. On each bind it sets the row's margins by position: the last
 * row gets a larger bottom margin, and the first row loses its top margin when applied is false.
 * OnAppLockListener passes the toggle on as onLockAllChanged.
 */
package ui.themelist

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.appdata.AppData
import applock.fingerprintpassword.applockz.R

class ThemeAdapter(
    val context: Context,
    val listItem: ArrayList<AppData>,
    val applied: Boolean?,
    val listener: ThemeAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ThemeAdapterListener {
        fun onToggle(value: Boolean)
        fun onItemClick(item: AppData, position: Int)
    }

    /** Home's listener: the toggle arrives as onLockAllChanged. */
    interface OnAppLockListener : ThemeAdapterListener {
        fun onLockAllChanged(isLockAll: Boolean)
        override fun onToggle(value: Boolean) = onLockAllChanged(value)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ThemeViewHolder.
        val viewHolder = holder as ThemeViewHolder
        val item = listItem[position]
        viewHolder.bind(context, item)
        val layoutParams = viewHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        val topMargin = context.resources.getDimensionPixelSize(R.dimen._6ssp)
        // In a one-item list, position 0 is also the last row, so it gets both rules.
        val itemMargin =
            if (position == itemCount - 1)
                context.resources.getDimensionPixelSize(R.dimen._48ssp)  // extra bottom margin for the last item
            else
                0

        if (position == 0) {
            // Only an explicit false removes the top margin; a null applied keeps it, like true.
            if (applied == false) {
                layoutParams.setMargins(0, 0, 0, itemMargin)
            } else {
                layoutParams.setMargins(0, topMargin, 0, itemMargin)
            }
        } else {
            layoutParams.setMargins(0, topMargin, 0, itemMargin)
        }


        // Margins are set on every bind because recycled views keep the values from their last
        // position.
        viewHolder.itemView.layoutParams = layoutParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ThemeViewHolder(parent, listener)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

}
