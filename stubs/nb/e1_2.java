/*
 * Stand-in for com.google.firebase.firestore.local.SQLiteSchema under its R8 name nb.e1_2 (Firestore; no registry here
 * serves it). Only the database field that the merged runnables app/lock/ui/LayoutTaskRunnable and
 * DeferredTaskRunnable create tables in.
 */
package nb;

import android.database.sqlite.SQLiteDatabase;

public final class e1_2 {
    public SQLiteDatabase a;
}
