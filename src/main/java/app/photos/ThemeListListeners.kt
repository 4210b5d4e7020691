package app.photos

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Tasks
import com.google.firebase.storage.ListResult

// Home's names for the listeners of the theme and thumbnail listings.

typealias ThemeListFailureListener = PhotoLoadCallback

typealias ThumbnailListFailureListener = PhotoFailureListener

/** Hands a listed theme folder on to PhotoTaskListener. */
class ThemeListSuccessListener(owner: ThemeThumbnailViewModel, list: ArrayList<String>) : OnSuccessListener<ListResult> {
    private val listener = PhotoTaskListener(owner, list)
    override fun onSuccess(result: ListResult) = listener.onComplete(Tasks.forResult(result))
}

/** Hands a listed thumbnail folder on to PhotoTaskHandler. */
class ThumbnailListSuccessListener(list: ArrayList<String>, kind: Int, owner: ThemeThumbnailViewModel) : OnSuccessListener<ListResult> {
    private val handler = PhotoTaskHandler(list, kind, owner)
    override fun onSuccess(result: ListResult) = handler.onComplete(Tasks.forResult(result))
}
