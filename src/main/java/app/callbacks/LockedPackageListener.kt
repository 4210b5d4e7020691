package app.callbacks

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot

/** Home's name for the locked-package counter: hands the read document on to CallbackAdapter. */
class LockedPackageListener(kind: Int, document: DocumentReference) : OnSuccessListener<DocumentSnapshot> {
    private val adapter = CallbackAdapter(document)
    override fun onSuccess(snapshot: DocumentSnapshot) = adapter.onComplete(Tasks.forResult(snapshot))
}
