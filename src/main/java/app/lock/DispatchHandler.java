/*
 * One object serving several callback interfaces, each casting the shared target field to the type
 * it needs. Pattern input expects a LockOverlayView; cursor mapping expects an SQLite event store
 * or an overlay cache; the token continuation expects an HTTP connection; the task continuation
 * expects a latch. Only apply reads the kind field, to choose between its two cursor mappings. If
 * an instance is built with a target of the wrong type for the interface it is used as, the first
 * call throws ClassCastException.
 */
package app.lock;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import applock.fingerprintpassword.applockz.ui.widget.PatternLockView;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.installations.InstallationTokenResult;

import java.net.HttpURLConnection;
import java.util.concurrent.CountDownLatch;

public final class DispatchHandler implements PatternLockView.PatternListener, SQLiteEventStore.Function, com.google.android.gms.tasks.Continuation, Function, com.google.android.gms.tasks.SuccessContinuation {
    /**
     * In apply, 2 selects the dropped-event mapping and any other value selects the overlay
     * decode.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    @Override
    public final int onPatternComplete(PatternLockView.Pattern pattern) {
        LockOverlayView lockOverlayView = (LockOverlayView) this.target;
        Intrinsics.checkNotNullParameter(lockOverlayView, "this$0");
        // Patterns of three dots or fewer are rejected outright: the grid is cleared and the
        // attempt counts as wrong.
        if (pattern.dots.size() > 3) {
            PatternLockView.Pattern pattern2 = lockOverlayView.patternData;
            // The first acceptable pattern is only stored and the grid cleared, so the user draws
            // again. Each later draw is compared with the stored one.
            if (pattern2 == null) {
                lockOverlayView.patternData = pattern;
                lockOverlayView.clearPattern();
            } else {
                if (!Intrinsics.areEqual(pattern, pattern2)) {
                    if (!Intrinsics.areEqual(pattern, lockOverlayView.patternData)) {
                        lockOverlayView.onPasswordWrong();
                        return 2;
                    }
                    lockOverlayView.onPasswordWrong();
                    return 2;
                }
                // A draw equal to the stored pattern finishes the unlock and then returns 1, as
                // the first store does.
                lockOverlayView.finishUnlock();
            }
            return 1;
        }
        lockOverlayView.clearPattern();
        lockOverlayView.onPasswordWrong();
        return 2;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 2:
                SQLiteEventStore sqliteEventStore = (SQLiteEventStore) obj2;
                Cursor cursor = (Cursor) obj;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                sqliteEventStore.getClass();
                // Each row supplies an int in column 0 and a string in column 1, recorded as
                // dropped with reason MESSAGE_TOO_OLD. The mapping returns null because only its
                // side effect matters.
                while (cursor.moveToNext()) {
                    sqliteEventStore.recordLogEventDropped(cursor.getInt(0), LogEventDropped.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
                }
                return null;
            default:
                SQLiteDocumentOverlayCache blobReader = (SQLiteDocumentOverlayCache) obj2;
                Cursor cursor2 = (Cursor) obj;
                blobReader.getClass();
                // Column 0 holds the encoded overlay bytes, and column 1 an int passed along to
                // decodeOverlay.
                byte[] blob = cursor2.getBlob(0);
                return blobReader.decodeOverlay(blob, cursor2.getInt(1));
        }
    }

    @Override
    public final com.google.android.gms.tasks.Task then(Object obj) {
        HttpURLConnection httpURLConnection = (HttpURLConnection) this.target;
        InstallationTokenResult authToken = (InstallationTokenResult) obj;
        // Attaches the installation auth token as a request header, then returns a task already
        // completed with null.
        httpURLConnection.setRequestProperty("X-Goog-Firebase-Installations-Auth", authToken.getToken());
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    @Override
    public final Object then(com.google.android.gms.tasks.Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        // Releases one waiter on the latch whatever the task's outcome; the task itself is never
        // inspected.
        countDownLatch.countDown();
        return null;
    }

    public DispatchHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
