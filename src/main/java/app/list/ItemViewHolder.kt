package app.list

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.PhotoImage
import app.dialog.DeletePhotoDialog
import extensions.setOnClick
import applock.fingerprintpassword.applockz.R
import com.bumptech.glide.Glide

/**
 * One cell of the photo grid: the photo, the locked app's icon and name, the time it was taken and
 * a delete icon. A tap on the cell goes to listener.onItemClicked; a tap on the delete icon asks
 * with DeletePhotoDialog and, confirmed, goes to listener.onItemIndexClicked with the cell's position.
 */
class ItemViewHolder(parent: ViewGroup, val listener: ItemListAdapter.ItemListener) :
    RecyclerView.ViewHolder(LinearLayout(parent.context)) {

    val ivPhoto = AppCompatImageView(parent.context)
    val ivApp = AppCompatImageView(parent.context)
    val tvAppName = AppCompatTextView(parent.context)
    val tvTime = AppCompatTextView(parent.context)
    val ivDelete = AppCompatImageView(parent.context)
    private var item: PhotoImage? = null

    init {
        val cell = itemView as LinearLayout
        cell.orientation = LinearLayout.VERTICAL
        cell.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val iconSize = parent.resources.getDimensionPixelSize(R.dimen._48ssp)
        ivPhoto.scaleType = ImageView.ScaleType.CENTER_CROP
        cell.addView(ivPhoto, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, iconSize * 3))
        val appRow = LinearLayout(parent.context)
        appRow.gravity = Gravity.CENTER_VERTICAL
        appRow.addView(ivApp, LinearLayout.LayoutParams(iconSize / 2, iconSize / 2))
        appRow.addView(tvAppName, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        ivDelete.setImageResource(R.drawable.ic_delete_pin)
        ivDelete.scaleType = ImageView.ScaleType.FIT_XY
        ivDelete.contentDescription = parent.context.getString(R.string.label_delete)
        // The icon carries its word on top, as the toolbar buttons do.
        val deleteButton = FrameLayout(parent.context)
        deleteButton.addView(ivDelete, FrameLayout.LayoutParams(iconSize, iconSize / 2))
        val deleteLabel = AppCompatTextView(parent.context)
        deleteLabel.setText(R.string.label_delete)
        deleteLabel.setTextColor(Color.WHITE)
        deleteLabel.textSize = 12f
        deleteButton.addView(deleteLabel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        appRow.addView(deleteButton)
        cell.addView(appRow)
        cell.addView(tvTime)
        cell.setOnClick { item?.let { listener.onItemClicked(it) } }
        ivDelete.setOnClick {
            val photo = item ?: return@setOnClick
            DeletePhotoDialog { confirmed ->
                if (confirmed) listener.onItemIndexClicked(photo, bindingAdapterPosition)
            }.show((parent.context as FragmentActivity).supportFragmentManager, null)
        }
    }

    fun bind(item: PhotoImage, context: Context) {
        this.item = item
        loadApp(item, context)
        ivApp.setImageDrawable(item.icon)
        tvAppName.text = item.note
        tvTime.text = item.time
        Glide.with(context).load(item.file).centerCrop().into(ivPhoto)
    }

    companion object {
        /**
         * The app's name and icon come from the package manager the first time the photo is shown
         * (in the grid or offered on Home) and are kept in the item's note and icon, where the
         * photo dialogs read them. An app that is no longer installed shows its package name.
         */
        @JvmStatic
        fun loadApp(item: PhotoImage, context: Context) {
            if (item.icon == null) {
                try {
                    val info = context.packageManager.getApplicationInfo(item.packageName, 0)
                    item.icon = context.packageManager.getApplicationIcon(info)
                    item.note = context.packageManager.getApplicationLabel(info).toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    item.note = item.packageName
                }
            }
        }
    }
}
