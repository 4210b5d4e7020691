package app.lock.prompt

import androidx.fragment.app.DialogFragment

/** Holds the layout id as the Kotlin property that dialog fragments override. */
abstract class LayoutDialogFragment : DialogFragment() {
    abstract val layoutResId: Int
}
