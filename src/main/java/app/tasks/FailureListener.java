package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A task failure listener under the name the app's merged callbacks use.
 */
public interface FailureListener extends OnFailureListener {
}
