/*
 * Shows the activity_trans layout and closes itself in two ways. A tap on the button or on the
 * root layout makes the root fully transparent and then finishes. A later onResume also finishes
 * it when either of two permission-popup preferences is true. The resumed flag separates the first
 * onResume, which never finishes, from any return afterwards. Views are found through
 * findViewCached, which keeps a per-activity map of views by id.
 */
package applock.fingerprintpassword.applockz.ui.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import applock.fingerprintpassword.applockz.R;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import applock.prefs.AppLockPrefs;

import util.ViewUtils;

public final class Trans extends AppCompatActivity {

    public static final int defaultCode = 0;
    public static final int DEFAULT_INT = defaultCode;

    /**
     * Holds views by boxed int id, filled lazily by findViewCached for as long as this activity
     * instance lives.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Stays false until the first onResume ends, so the launch itself never counts as coming back.
     */
    public boolean resumed;

    /**
     * Same as Launcher.createIntent.
     */
    public static Intent createIntent(Context context) {
        return Launcher.createIntent(context);
    }

    public static final class Launcher {

        public static Intent createIntent(Context context) {
            Intent intent = new Intent(context, Trans.class);
            // setFlags replaces any flags already on the intent rather than adding to them.
            intent.setFlags(0x10010000);
            return intent;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The layout must be set before any findViewCached call, or findViewById returns null,
            // nothing is cached and the null checks below throw.
            setContentView(R.layout.activity_trans);

            AppCompatButton btn = (AppCompatButton) findViewCached(R.id.btn);
            // A missing btn throws here, and the catch at the end of onCreate swallows it, leaving
            // neither click handler attached.
            Intrinsics.checkNotNullExpressionValue(btn, "btn");
            final class HideAndFinishButton extends Lambda implements Function1 {

                public HideAndFinishButton() {
                    super(1);
                }

                @Override
                public final Object invoke(Object it) {
                    View view = (View) it;
                    Intrinsics.checkNotNullParameter(view, "it");

                    // This resolves to the same cached instance that onCreate looked up, so no new
                    // search is made on click.
                    ConstraintLayout ctlRoot = (ConstraintLayout) findViewCached(R.id.ctlRoot);
                    ctlRoot.setAlpha(0f);
                    finish();

                    return Unit.INSTANCE;
                }
            }
            ViewUtils.setOnClick(btn, new HideAndFinishButton());

            ConstraintLayout ctlRoot = (ConstraintLayout) findViewCached(R.id.ctlRoot);
            Intrinsics.checkNotNullExpressionValue(ctlRoot, "ctlRoot");
            final class HideAndFinishLayout extends Lambda implements Function1 {

                public HideAndFinishLayout() {
                    super(1);
                }

                @Override
                public final Object invoke(Object it) {
                    View view = (View) it;
                    Intrinsics.checkNotNullParameter(view, "it");

                    ConstraintLayout ctlRoot = (ConstraintLayout) findViewCached(R.id.ctlRoot);
                    ctlRoot.setAlpha(0f);
                    finish();

                    return Unit.INSTANCE;
                }
            }
            // Touching anywhere on the root layout acts exactly like the button: the root goes
            // transparent and the activity finishes.
            ViewUtils.setOnClick(ctlRoot, new HideAndFinishLayout());
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            Context context = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
            // granted becomes true if the overlay pref is true; only when it is false is the
            // access pref read and used instead.
            boolean granted = AppLockPrefs.getBooleanPref(context, "KEY_POPUP_PERMISSION_OVERLAY", false);
            if (!granted) {
                Context accessContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(accessContext, "applicationContext");
                granted = AppLockPrefs.getBooleanPref(accessContext, "KEY_POPUP_PERMISSION_ACCESS", false);
            } else {
                granted = true;
            }
            // Only close when coming back after the first resume with a permission granted
            if (resumed && granted) {
                finish();
            }
            // On the first resume, granted is ignored and the flag is set. For example, the first
            // resume with both prefs false only sets resumed; a later resume with the access pref
            // true finishes the activity.
            if (!resumed) {
                resumed = true;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * A cache miss falls back to findViewById and stores only non-null results, so an id that is
     * not yet in the layout is searched again on each call.
     */
    public final View findViewCached(int id) {
        LinkedHashMap cache = viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null)
                cache.put(id, view);
            else
                view = null;
        }
        return view;
    }
}
