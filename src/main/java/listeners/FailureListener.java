package listeners;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A task failure listener under the name app.lock.support.AppUtils implements.
 */
public interface FailureListener extends OnFailureListener {
}
