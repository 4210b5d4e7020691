package app.lock;

import android.database.Cursor;

import applock.fingerprintpassword.applockz.ui.widget.PatternLockView;

import cf.i_2;

import java.net.HttpURLConnection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class DispatchHandler implements PatternLockView.PatternListener, m6.r_2.a_2, k8.a_2, sb.j_2, k8.h_2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    @Override
    public final int onPatternComplete(PatternLockView.Pattern pattern) {
        LockOverlayView lockOverlayView = (LockOverlayView) this.target;
        i_2.f(lockOverlayView, "this$0");
        if (pattern.dots.size() > 3) {
            PatternLockView.Pattern pattern2 = lockOverlayView.patternData;
            if (pattern2 == null) {
                lockOverlayView.patternData = pattern;
                lockOverlayView.clearPattern();
            } else {
                if (!i_2.a(pattern, pattern2)) {
                    if (!i_2.a(pattern, lockOverlayView.patternData)) {
                        lockOverlayView.onPasswordWrong();
                        return 2;
                    }
                    lockOverlayView.onPasswordWrong();
                    return 2;
                }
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
                m6.r_2 sqliteEventStore = (m6.r_2) obj2;
                Cursor cursor = (Cursor) obj;
                c6.b_2 logger = m6.r_2.x;
                sqliteEventStore.getClass();
                while (cursor.moveToNext()) {
                    sqliteEventStore.c(cursor.getInt(0), i6.c_2.a_2.MESSAGE_TOO_OLD, cursor.getString(1));
                }
                return null;
            default:
                nb.m0_2 blobReader = (nb.m0_2) obj2;
                Cursor cursor2 = (Cursor) obj;
                blobReader.getClass();
                byte[] blob = cursor2.getBlob(0);
                return blobReader.g(cursor2.getInt(1), blob);
        }
    }

    @Override
    public final k8.i_2 d(Object obj) {
        HttpURLConnection httpURLConnection = (HttpURLConnection) this.target;
        vb.j_2 authToken = (vb.j_2) obj;
        int[] iArr = com.google.firebase.remoteconfig.internal.d_2.p;
        httpURLConnection.setRequestProperty("X-Goog-Firebase-Installations-Auth", authToken.a());
        return k8.l_2.e(null);
    }

    @Override
    public final Object i(k8.i_2 task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = ta.j0_2.a;
        countDownLatch.countDown();
        return null;
    }

    public DispatchHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
