package app.callbacks;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.e0_2;
import androidx.fragment.app.q_2;

import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.widget.PatternLockView;

import cf.i_2;

import com.google.android.gms.internal.ads.pf0;

import app.binding.LockPatternBase;

import f6.r_2;

import app.ui.lock.CreateLockFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import jb.j_2;

import k8.k_2;
import k8.l_2;
import k8.z;

import l6.o_2;

import org.json.JSONArray;
import org.json.JSONException;

import utils.ViewUtils;

/**
 * Each instance forwards callbacks to target. kind only switches behaviour in e(); every other
 * method casts target to its own fixed type, so target must match the callback actually invoked or
 * the cast throws ClassCastException.
 */
public final class CallbackHandler

        implements k8.d_2,

        PatternLockView.OnPatternListener,

        n6.b_2.a_2,

        ub.a_2.a_3,

        k8.a_2 {

    public final int kind;
    public final Object target;

    public CallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The cast to T is unchecked and erased, so checked exceptions pass through without being
     * wrapped. The declared return type lets callers write "throw rethrow(t)" to satisfy flow
     * analysis; this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Assigning the field and calling b() under the holder's lock makes both steps one unit for
     * any code that also locks the holder. A null result still overwrites the field; b() is then
     * skipped.
     */
    private void storeResult(ub.b_2 provider) {
        kb.a_2 sessionHolder = (kb.a_2) this.target;
        synchronized (sessionHolder) {
            ka.a_2 session = (ka.a_2) provider.get();
            sessionHolder.u = session;
            if (session != null) {
                session.b();
            }
        }
    }

    // Returns 1 once the confirmed pattern matches the first one, otherwise 2.
    @Override
    public final int onPatternDrawn(PatternLockView.Pattern pattern) {
        // Returns 1 for an accepted draw: either a first pattern of at least four cells, or a
        // confirmation equal to it. Returns 2 for a short draw or a mismatch.
        CreateLockFragment fragment = (CreateLockFragment) this.target;
        int defaultValue = CreateLockFragment.DEFAULT_VALUE;
        i_2.f(fragment, "this$0");
        int result = 2;
        // Needs four or more cells. A draw of three or fewer falls to the final else branch.
        if (pattern.cells.size() > 3) {
            // First accepted draw: store it and prompt for the same pattern again.
            if (fragment.pattern == null) {
                fragment.pattern = pattern;
                fragment.animatePattern();
                LockPatternBase lockPatternBase = fragment.dataBinding;
                if (lockPatternBase == null) {
                    i_2.k("dataBinding");
                    throw null;
                }
                lockPatternBase.tvLockPatternValid.setText(fragment.s(R.string.drawing_pattern_again));
                LockPatternBase lockPatternBase2 = fragment.dataBinding;
                if (lockPatternBase2 == null) {
                    i_2.k("dataBinding");
                    throw null;
                }
                Context context = fragment.S();
                Object compatState = d0.a_2.a;
                int color = d0.a_2.d_2.a(context, R.color.color22326B);
                lockPatternBase2.tvLockPatternValid.setTextColor(color);
                LockPatternBase lockPatternBase3 = fragment.dataBinding;
                if (lockPatternBase3 == null) {
                    i_2.k("dataBinding");
                    throw null;
                }
                AppCompatTextView tvLockPatternValid = lockPatternBase3.tvLockPatternValid;
                i_2.e(tvLockPatternValid, "dataBinding.tvLockPatternValid");
                ViewUtils.setVisible(tvLockPatternValid, true);
            } else if (i_2.a(pattern, fragment.pattern)) {
                LockPatternBase lockPatternBase4 = fragment.dataBinding;

                if (lockPatternBase4 == null) {
                    i_2.k("dataBinding");
                    throw null;
                }
                lockPatternBase4.patternLock.getBinding().patternView.setPattern(pattern.cells);
                fragment.onPinSubmitted();
            } else {
                if (!i_2.a(pattern, fragment.pattern)) {
                    // Mismatches count toward failCount. Example: 0 to 1 keeps the stored pattern
                    // and asks again in red; 1 to 2 clears both, so the user must draw a new first
                    // pattern.
                    int i2 = fragment.failCount + 1;
                    fragment.failCount = i2;
                    if (i2 < 2) {
                        LockPatternBase lockPatternBase5 = fragment.dataBinding;
                        if (lockPatternBase5 == null) {
                            i_2.k("dataBinding");
                            throw null;
                        }
                        lockPatternBase5.tvLockPatternValid.setText(fragment.s(R.string.drawing_pattern_again));
                        LockPatternBase lockPatternBase6 = fragment.dataBinding;
                        if (lockPatternBase6 == null) {
                            i_2.k("dataBinding");
                            throw null;
                        }
                        Context context = fragment.S();
                        Object compatState = d0.a_2.a;
                        int color2 = d0.a_2.d_2.a(context, R.color.colorFF4141);
                        lockPatternBase6.tvLockPatternValid.setTextColor(color2);
                    } else {
                        fragment.failCount = 0;
                        fragment.pattern = null;
                        fragment.animatePattern();
                        LockPatternBase lockPatternBase7 = fragment.dataBinding;
                        if (lockPatternBase7 == null) {
                            i_2.k("dataBinding");
                            throw null;
                        }
                        lockPatternBase7.tvLockPatternValid.setText(fragment.s(R.string.draw_pattern_invalid));
                        LockPatternBase lockPatternBase8 = fragment.dataBinding;
                        if (lockPatternBase8 == null) {
                            i_2.k("dataBinding");
                            throw null;
                        }
                        Context context = fragment.S();
                        Object compatState = d0.a_2.a;
                        int color3 = d0.a_2.d_2.a(context, R.color.color22326B);
                        lockPatternBase8.tvLockPatternValid.setTextColor(color3);
                    }
                    LockPatternBase lockPatternBase9 = fragment.dataBinding;

                    if (lockPatternBase9 == null) {
                        i_2.k("dataBinding");
                        throw null;
                    }
                    AppCompatTextView tvLockPatternValid2 = lockPatternBase9.tvLockPatternValid;
                    i_2.e(tvLockPatternValid2, "dataBinding.tvLockPatternValid");
                    ViewUtils.setVisible(tvLockPatternValid2, true);

                    Context requireContext = fragment.S();
                    // A vibration failure, such as a SecurityException without the vibrate
                    // permission, is only printed. It must not stop the failure path from
                    // returning.
                    try {
                        Vibrator vibrator = (Vibrator) requireContext.getSystemService("vibrator");
                        // Before API 26 the duration overload is used with 350 ms. From 26 on, the
                        // overload taking an effect object is used, which does not exist on older
                        // levels.
                        if (Build.VERSION.SDK_INT < 26) {
                            if (vibrator != null) {
                                vibrator.vibrate(350L);
                            }
                        } else if (vibrator != null) {
                            vibrator.vibrate(e0_2.d());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Mismatches return here before result is set to 1, so they always report 2.
                    return 2;
                }
                return 2;
            }
            result = 1;
        } else {
            LockPatternBase lockPatternBase10 = fragment.dataBinding;
            if (lockPatternBase10 == null) {
                i_2.k("dataBinding");
                throw null;
            }
            lockPatternBase10.tvLockPatternValid.setText(fragment.s(R.string.drawing_pattern_again));
            // During confirmation a short draw uses the same failCount as a mismatch, so the
            // second failure of either kind resets. On the first step a short draw never touches
            // failCount.
            if (fragment.pattern != null) {
                int i3 = fragment.failCount + 1;
                fragment.failCount = i3;
                if (i3 < 2) {
                    LockPatternBase lockPatternBase11 = fragment.dataBinding;
                    if (lockPatternBase11 == null) {
                        i_2.k("dataBinding");
                        throw null;
                    }
                    lockPatternBase11.tvLockPatternValid.setText(fragment.s(R.string.pattern_invalid));
                    LockPatternBase lockPatternBase12 = fragment.dataBinding;
                    if (lockPatternBase12 == null) {
                        i_2.k("dataBinding");
                        throw null;
                    }
                    AppCompatTextView tvLockPatternValid3 = lockPatternBase12.tvLockPatternValid;
                    i_2.e(tvLockPatternValid3, "dataBinding.tvLockPatternValid");
                    ViewUtils.setVisible(tvLockPatternValid3, true);
                    LockPatternBase lockPatternBase13 = fragment.dataBinding;
                    if (lockPatternBase13 == null) {
                        i_2.k("dataBinding");
                        throw null;
                    }
                    Context requireContext2 = fragment.S();
                    Object compatState = d0.a_2.a;
                    int color4 = d0.a_2.d_2.a(requireContext2, R.color.colorFF4141);
                    lockPatternBase13.tvLockPatternValid.setTextColor(color4);
                } else {
                    LockPatternBase lockPatternBase14 = fragment.dataBinding;
                    if (lockPatternBase14 == null) {
                        i_2.k("dataBinding");
                        throw null;
                    }
                    lockPatternBase14.tvLockPatternValid.setText(fragment.s(R.string.draw_pattern_invalid));
                    fragment.failCount = 0;
                    fragment.pattern = null;
                    fragment.animatePattern();
                    LockPatternBase lockPatternBase15 = fragment.dataBinding;
                    if (lockPatternBase15 == null) {
                        i_2.k("dataBinding");
                        throw null;
                    }
                    AppCompatTextView tvLockPatternValid4 = lockPatternBase15.tvLockPatternValid;
                    i_2.e(tvLockPatternValid4, "dataBinding.tvLockPatternValid");
                    ViewUtils.setVisible(tvLockPatternValid4, true);
                    LockPatternBase lockPatternBase16 = fragment.dataBinding;
                    if (lockPatternBase16 == null) {
                        i_2.k("dataBinding");
                        throw null;
                    }
                    Context context = fragment.S();
                    Object compatState = d0.a_2.a;
                    int color5 = d0.a_2.d_2.a(context, R.color.color22326B);
                    lockPatternBase16.tvLockPatternValid.setTextColor(color5);
                }
            } else {
                LockPatternBase lockPatternBase17 = fragment.dataBinding;
                if (lockPatternBase17 == null) {
                    i_2.k("dataBinding");
                    throw null;
                }
                lockPatternBase17.tvLockPatternValid.setText(fragment.s(R.string.pattern_invalid));
                LockPatternBase lockPatternBase18 = fragment.dataBinding;
                if (lockPatternBase18 == null) {
                    i_2.k("dataBinding");
                    throw null;
                }
                AppCompatTextView tvLockPatternValid5 = lockPatternBase18.tvLockPatternValid;
                i_2.e(tvLockPatternValid5, "dataBinding.tvLockPatternValid");
                ViewUtils.setVisible(tvLockPatternValid5, true);
                fragment.animatePattern();
                LockPatternBase lockPatternBase19 = fragment.dataBinding;
                if (lockPatternBase19 == null) {
                    i_2.k("dataBinding");
                    throw null;
                }
                Context context = fragment.S();
                Object compatState = d0.a_2.a;
                int color6 = d0.a_2.d_2.a(context, R.color.colorFF4141);
                lockPatternBase19.tvLockPatternValid.setTextColor(color6);
            }
            Context requireContext3 = fragment.S();
            try {
                Vibrator vibrator2 = (Vibrator) requireContext3.getSystemService("vibrator");
                if (Build.VERSION.SDK_INT < 26) {
                    if (vibrator2 != null) {
                        vibrator2.vibrate(350L);
                    }
                } else if (vibrator2 != null) {
                    vibrator2.vibrate(e0_2.d());
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public final void e(ub.b_2 provider) {
        try {
            // kind 3 registers the analytics listener. Every other kind stores the provider's
            // result.
            switch (this.kind) {
                case 3:
                    pa.a_2 analyticsBridge = (pa.a_2) this.target;
                    pf0 logger = pf0.p0;
                    logger.f("AnalyticsConnector now available.");
                    ga.a_2 analyticsConnector = (ga.a_2) provider.get();
                    e7.d_2 analyticsWrapper = new e7.d_2(19, analyticsConnector);
                    pa.b_2 listenerProxy = new pa.b_2();
                    // The "clx" origin is tried first and "crash" is the fallback. If both return
                    // null, nothing is wired and only a warning is logged.
                    ga.b_2 registration = analyticsConnector.f("clx", listenerProxy);
                    if (registration == null) {
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
                        }
                        registration = analyticsConnector.f("crash", listenerProxy);
                        if (registration != null) {
                            Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
                        }
                    }
                    if (registration != null) {
                        logger.f("Registered Firebase Analytics listener.");
                        y1.a_2 registry = new y1.a_2(4);
                        ra.c_2 eventHandler = new ra.c_2(analyticsWrapper, TimeUnit.MILLISECONDS);
                        // Buffered events are replayed and the new registry and handler are
                        // installed on both objects under one lock on the bridge. Code that also
                        // locks it then sees either the old buffer or the complete new pair.
                        synchronized (analyticsBridge) {
                            for (sa.a_2 event : (ArrayList<sa.a_2>) analyticsBridge.c) {
                                registry.a(event);
                            }
                            listenerProxy.b = registry;
                            listenerProxy.a = eventHandler;
                            analyticsBridge.b = registry;
                            analyticsBridge.a = eventHandler;
                        }
                        return;
                    }
                    logger.n("Could not register Firebase Analytics listener; a listener is already registered.", null);
                    return;
                default:
                    storeResult(provider);
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object f() {
        // Calls the same action with argument 1 for every element. Always returns null.
        o_2 scheduler = (o_2) this.target;
        for (r_2 context : scheduler.b.A()) {
            scheduler.c.a(context, 1);
        }
        return null;
    }

    @Override
    public final Object i(k8.i_2 task) {
        boolean successful;
        bc.f_2 remoteConfigImpl = (bc.f_2) this.target;
        // A failed task returns false and changes nothing.
        if (task.n()) {
            cc.d_2 configStore = remoteConfigImpl.d;
            synchronized (configStore) {
                // Replaced under the store's lock, so readers that also lock it never see a
                // half-updated field.
                configStore.c = l_2.e(null);
            }
            configStore.b.a();
            // A null result is logged but still returns true.
            if (task.k() != null) {
                cc.e configInfo = (cc.e) task.k();
                JSONArray experiments = configInfo.d;
                da.c_2 abtIntegration = remoteConfigImpl.b;
                if (abtIntegration != null) {
                    // Experiment parse or update errors are logged only. Activation still counts
                    // as successful.
                    try {
                        abtIntegration.c(bc.f_2.d(experiments));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (da.a_2 e2) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            successful = true;
        } else {
            successful = false;
        }
        return Boolean.valueOf(successful);
    }

    @Override
    public final void k(k8.i_2 task) {
        com.google.firebase.firestore.a_2 doc = (com.google.firebase.firestore.a_2) this.target;
        i_2.f(doc, "$doc");
        i_2.f(task, "task");
        if (task.n()) {
            k8.i_2 update;
            // Increment the counter if the document exists, otherwise create it with a count of one.
            if (((jb.f_2) task.k()).a() != null) {
                j_2.e fieldValueHolder = j_2.a;
                update = doc.c(new j_2.d_2(1L));
            } else {
                HashMap map = new HashMap<>();
                // A new document starts at 1, matching the state after one increment.
                map.put("count", 1);
                update = doc.b(map);
            }
            ResultConverter resultConverter = new ResultConverter(0);
            z taskImpl = (z) update;
            taskImpl.f(k_2.a, resultConverter);
            taskImpl.e(new q_2());
        }
    }
}
