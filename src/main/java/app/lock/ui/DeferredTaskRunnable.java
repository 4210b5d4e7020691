/*
 * Runs one of several unrelated deferred tasks, picked by the task type given at construction,
 * against a target whose expected class depends on that type. Types 0 to 2 switch screens or
 * launch an activity, and 3 hides banner views. Types 4 and 5 act on fields of the target, and 6
 * creates three SQLite tables. Any other value checks an online-state timer, then passes a timeout
 * message and the OFFLINE state to its target. A target of the wrong class makes the cast in that
 * case throw ClassCastException.
 */
package app.lock.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import applock.fingerprintpassword.applockz.MainActivity;
import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.permission.Trans;
import applock.fingerprintpassword.applockz.ui.setting.theme.ThemeActivity;
import applock.fingerprintpassword.applockz.ui.widget.BannerAdaptiveView;

import app.binding.LottieBaseBinding;
import app.faq.FaqFragment;
import app.lock.prompt.BaseActivity;
import home.HomeFragment;
import ui.themedetail.ThemeDetailFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.firestore.core.OnlineState;
import com.google.firebase.firestore.util.Assert;

import kotlin.jvm.internal.Intrinsics;

import m9.p_2;

import nb.e1_2;

import o2.ViewUtils;

import rb.s_2;

import java.util.Locale;

public final class DeferredTaskRunnable implements Runnable {

    /**
     * Selects the case in run; every value outside 0 to 6 falls to the default case.
     */
    public final int taskType;
    /**
     * Cast in run to whatever class the selected case needs; nothing checks it beforehand.
     */
    public final Object target;

    public DeferredTaskRunnable(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        Object obj = this.target;
        switch (taskType) {
            case 0: {
                // Replaces whatever the main container holds with the FAQ screen.
                BaseActivity activity = (MainActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.replaceScreenInContainer(R.id.container, new FaqFragment());
                return;
            }
            case 1: {
                Context context = (Context) obj;
                int noRequest = HomeFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(context, "$context");
                int defaultInt = Trans.DEFAULT_INT;
                // Starts the activity described by the intent that Trans.Launcher builds for this
                // context.
                context.startActivity(Trans.Launcher.createIntent(context));
                return;
            }
            case 2: {
                ThemeActivity themeActivity = (ThemeActivity) obj;
                int defaultCode = ThemeActivity.defaultCode;
                Intrinsics.checkNotNullParameter(themeActivity, "this$0");
                // Any exception from the fragment swap or the view lookups is printed and the task
                // ends, leaving the bars in whatever state they had.
                try {
                    themeActivity.replaceScreenInContainer(R.id.containerTheme, new ThemeDetailFragment());
                    // With a theme present, the status bar and toolbar are hidden and the
                    // back-press flag is set; otherwise both bars are shown and the flag is left
                    // unchanged.
                    if (themeActivity.getTheme() != null) {
                        themeActivity.backPressConfirmed = true;
                        LinearLayoutCompat llStatusBar = (LinearLayoutCompat) themeActivity.findViewCached(R.id.llStatusBar);
                        Intrinsics.checkNotNullExpressionValue(llStatusBar, "llStatusBar");
                        ViewUtils.setVisible(llStatusBar, false);
                        LinearLayoutCompat toolbar = (LinearLayoutCompat) themeActivity.findViewCached(R.id.toolbar);
                        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                        ViewUtils.setVisible(toolbar, false);
                        return;
                    }
                    LinearLayoutCompat llStatusBar2 = (LinearLayoutCompat) themeActivity.findViewCached(R.id.llStatusBar);
                    Intrinsics.checkNotNullExpressionValue(llStatusBar2, "llStatusBar");
                    ViewUtils.setVisible(llStatusBar2, true);
                    LinearLayoutCompat toolbar2 = (LinearLayoutCompat) themeActivity.findViewCached(R.id.toolbar);
                    Intrinsics.checkNotNullExpressionValue(toolbar2, "toolbar");
                    ViewUtils.setVisible(toolbar2, true);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 3: {
                BannerAdaptiveView bannerView = (BannerAdaptiveView) obj;
                int defaultInt = BannerAdaptiveView.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(bannerView, "this$0");
                // The binding is re-read before each view, and each step is skipped when the
                // binding or that view is null, so a missing binding makes this case do nothing.
                LottieBaseBinding lottieBaseBinding = bannerView.binding;
                if (lottieBaseBinding != null) {
                    FrameLayout frameBottom = lottieBaseBinding.frameBottom;
                    if (frameBottom != null) {
                        ViewUtils.setViewVisibility(frameBottom, false);
                    }
                }
                LottieBaseBinding lottieBaseBinding2 = bannerView.binding;
                if (lottieBaseBinding2 != null) {
                    FrameLayout frameTop = lottieBaseBinding2.frameTop;
                    if (frameTop != null) {
                        ViewUtils.setVisible(frameTop, false);
                    }
                }
                LottieBaseBinding lottieBaseBinding3 = bannerView.binding;
                if (lottieBaseBinding3 != null) {
                    LottieAnimationView animationView = lottieBaseBinding3.animationView;
                    if (animationView != null) {
                        ViewUtils.setVisible(animationView, false);
                    }
                }
                return;
            }
            case 4: {
                p_2 delegate = (p_2) obj;
                // The popup state is read once and the same value is passed to t and then stored
                // in j.
                boolean showing = delegate.e.isPopupShowing();
                delegate.t(showing);
                delegate.j = showing;
                return;
            }
            case 5:
                ((nb.o_2) obj).c.start();
                return;
            case 6: {
                // Creates the mutation queue, mutation and document-mutation tables in that order;
                // execSQL throws SQLException if a table already exists, and tables created before
                // the failing statement stay unless a surrounding transaction rolls back.
                SQLiteDatabase sQLiteDatabase = ((e1_2) obj).a;
                sQLiteDatabase.execSQL("CREATE TABLE mutation_queues (uid TEXT PRIMARY KEY, last_acknowledged_batch_id INTEGER, last_stream_token BLOB)");
                sQLiteDatabase.execSQL("CREATE TABLE mutations (uid TEXT, batch_id INTEGER, mutations BLOB, PRIMARY KEY (uid, batch_id))");
                sQLiteDatabase.execSQL("CREATE TABLE document_mutations (uid TEXT, path TEXT, batch_id INTEGER, PRIMARY KEY (uid, path, batch_id))");
                return;
            }
            default: {
                s_2 stateTracker = (s_2) obj;
                // The field is cleared first, so it is already null when the assertion and the
                // later calls run.
                stateTracker.c = null;
                // The timer is expected to fire only while the state is still UNKNOWN; any other
                // state fails the hard assertion, which throws before the message or OFFLINE are
                // passed on.
                Assert.hardAssert(stateTracker.a == OnlineState.UNKNOWN, "Timer should be canceled if we transitioned to a different state.");
                // Formatting with Locale.ENGLISH gives a fixed text, here a message naming 10
                // seconds followed by a newline, whatever the device locale.
                stateTracker.a(String.format(Locale.ENGLISH, "Backend didn't respond within %d seconds\n", new Object[]{10}));
                stateTracker.b(OnlineState.OFFLINE);
                return;
            }
        }
    }
}
