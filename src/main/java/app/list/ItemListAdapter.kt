/*
 * Shows a list of PhotoImage items in a RecyclerView: each row gets an ItemViewHolder built with
 * the shared ItemListener, is bound to its item, and receives margins worked out from its
 * position.
 */
package app.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.PhotoImage
import applock.fingerprintpassword.applockz.R

class ItemListAdapter(
    private val context: Context,
    listItem: ArrayList<PhotoImage>,
    private val listener: ItemListener
) : RecyclerView.Adapter<ItemViewHolder>() {

    interface ItemListener {
        fun onItemClicked(item: PhotoImage?)
        fun onItemIndexClicked(item: PhotoImage?, index: Int)
    }

    /**
     * Holds the caller's list itself, not a copy, so later changes to it show up once the adapter
     * is notified.
     */
    private val items = listItem

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, context)

        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        val marginDefault = context.resources.getDimensionPixelSize(R.dimen._8ssp)
        // The last row gets the larger _48ssp bottom gap only when its position is even: with 5
        // items position 4 gets it, while with 4 items position 3 takes the odd branch and keeps
        // _8ssp.
        var marginBottom = context.resources.getDimensionPixelSize(R.dimen._8ssp)
        if (position == items.size - 1) {
            marginBottom = context.resources.getDimensionPixelSize(R.dimen._48ssp)
        }
        if (position % 2 == 0) {
            layoutParams.setMargins(marginDefault, marginDefault, marginDefault, marginBottom)
        } else {
            layoutParams.setMargins(marginDefault, marginDefault, marginDefault, marginDefault)
        }
        holder.itemView.layoutParams = layoutParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
