/*
 * Bundles several unrelated callback contracts behind one class. They are a pattern-lock listener
 * that drives the two-step pattern setup on CreateLockFragment, a deferred-provider handler, a
 * synchronization critical section, a Task continuation for Remote Config activation, and a Task
 * completion listener that updates a Firestore counter. Each callback casts the shared target to
 * the one type it expects, so an instance only works for the method that matches the target it was
 * built with; any other call fails with ClassCastException. The onComplete path passes the
 * follow-up write's success to ResultConverter and its failure to FileEntryReader.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import applock.fingerprintpassword.applockz.R;
import applock.fingerprintpassword.applockz.ui.widget.PatternLockView;


import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import app.binding.LockPatternBase;

import app.ui.lock.CreateLockFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;



import org.json.JSONArray;
import org.json.JSONException;

import utils.ViewUtils;

public final class CallbackHandler

        implements OnCompleteListener,

        PatternLockView.OnPatternListener,

        SynchronizationGuard.CriticalSection,

        Deferred.DeferredHandler,

        Continuation {

    /**
     * Read only by handle, where 3 selects the Crashlytics analytics wiring and every other value
     * takes the App Check provider path; no other method looks at it.
     */
    public final int kind;
    /**
     * Shared receiver for all callbacks, cast per method to CreateLockFragment,
     * AnalyticsDeferredProxy, FirebaseAppCheckTokenProvider, WorkInitializer, FirebaseRemoteConfig
     * or DocumentReference, so its runtime type must match the callback invoked.
     */
    public final Object target;

    public CallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it: the cast to T is erased,
     * so handle can pass provider failures through unchanged. The RuntimeException return type
     * only lets callers write throw rethrow(...); nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Replaces the holder's App Check provider with whatever the deferred provider now yields,
     * holding the holder's monitor for both the assignment and the follow-up call. A null value
     * still overwrites the field, and b() is called only when the new value is non-null.
     */
    private void storeResult(Provider provider) {
        FirebaseAppCheckTokenProvider sessionHolder = (FirebaseAppCheckTokenProvider) this.target;
        synchronized (sessionHolder) {
            InteropAppCheckTokenProvider session = (InteropAppCheckTokenProvider) provider.get();
            sessionHolder.internalAppCheckTokenProvider = session;
            if (session != null) {
                session.b();
            }
        }
    }

    /**
     * Delegates to onPatternDrawn so the listener contract and direct callers share one
     * implementation.
     */
    @Override
    public final int onPatternComplete(PatternLockView.Pattern pattern) {
        return onPatternDrawn(pattern);
    }

    // Returns 1 once the confirmed pattern matches the first one, otherwise 2.
    public final int onPatternDrawn(PatternLockView.Pattern pattern) {
        // Setup state lives on the fragment: pattern holds the first accepted drawing and
        // failCount counts failed confirmation attempts. The value 1 is returned both when a first
        // pattern is stored and when the confirmation matches; every other outcome returns 2.
        CreateLockFragment fragment = (CreateLockFragment) this.target;
        int defaultValue = CreateLockFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Stays 2 unless one of the two accepting branches of the long-pattern case reaches the
        // assignment to 1.
        int result = 2;
        // Patterns need at least 4 cells; 3 or fewer take the rejection branch further down.
        if (pattern.cells.size() > 3) {
            // First drawing: it is remembered, and the prompt asks for the confirmation in the
            // neutral color.
            if (fragment.pattern == null) {
                fragment.pattern = pattern;
                fragment.animatePattern();
                LockPatternBase lockPatternBase = fragment.dataBinding;
                if (lockPatternBase == null) {
                    // Every binding access repeats this check, so a callback that arrives while
                    // dataBinding is null throws rather than returning a result.
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                lockPatternBase.tvLockPatternValid.setText(fragment.getString(R.string.drawing_pattern_again));
                LockPatternBase lockPatternBase2 = fragment.dataBinding;
                if (lockPatternBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                Context context = fragment.requireContext();
                int color = ContextCompat.getColor(context, R.color.color22326B);
                lockPatternBase2.tvLockPatternValid.setTextColor(color);
                LockPatternBase lockPatternBase3 = fragment.dataBinding;
                if (lockPatternBase3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                AppCompatTextView tvLockPatternValid = lockPatternBase3.tvLockPatternValid;
                Intrinsics.checkNotNullExpressionValue(tvLockPatternValid, "dataBinding.tvLockPatternValid");
                ViewUtils.setVisible(tvLockPatternValid, true);
            } else if (Intrinsics.areEqual(pattern, fragment.pattern)) {
                LockPatternBase lockPatternBase4 = fragment.dataBinding;

                if (lockPatternBase4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                lockPatternBase4.patternLock.getBinding().patternView.setPattern(pattern.cells);
                fragment.onPinSubmitted();
            } else {
                // Reached only when a stored pattern exists and the new drawing differs from it.
                if (!Intrinsics.areEqual(pattern, fragment.pattern)) {
                    int i2 = fragment.failCount + 1;
                    fragment.failCount = i2;
                    // Worked example: with failCount at 0, the first mismatch makes it 1 (below
                    // 2), so the user retries under a red prompt. A second mismatch makes it 2,
                    // which resets failCount to 0 and pattern to null, so setup restarts from the
                    // first drawing.
                    if (i2 < 2) {
                        LockPatternBase lockPatternBase5 = fragment.dataBinding;
                        if (lockPatternBase5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        lockPatternBase5.tvLockPatternValid.setText(fragment.getString(R.string.drawing_pattern_again));
                        LockPatternBase lockPatternBase6 = fragment.dataBinding;
                        if (lockPatternBase6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        Context context = fragment.requireContext();
                        int color2 = ContextCompat.getColor(context, R.color.colorFF4141);
                        lockPatternBase6.tvLockPatternValid.setTextColor(color2);
                    } else {
                        fragment.failCount = 0;
                        fragment.pattern = null;
                        fragment.animatePattern();
                        LockPatternBase lockPatternBase7 = fragment.dataBinding;
                        if (lockPatternBase7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        lockPatternBase7.tvLockPatternValid.setText(fragment.getString(R.string.draw_pattern_invalid));
                        LockPatternBase lockPatternBase8 = fragment.dataBinding;
                        if (lockPatternBase8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        Context context = fragment.requireContext();
                        int color3 = ContextCompat.getColor(context, R.color.color22326B);
                        lockPatternBase8.tvLockPatternValid.setTextColor(color3);
                    }
                    LockPatternBase lockPatternBase9 = fragment.dataBinding;

                    if (lockPatternBase9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    AppCompatTextView tvLockPatternValid2 = lockPatternBase9.tvLockPatternValid;
                    Intrinsics.checkNotNullExpressionValue(tvLockPatternValid2, "dataBinding.tvLockPatternValid");
                    ViewUtils.setVisible(tvLockPatternValid2, true);

                    // Haptic feedback lasts 350 ms: API levels below 26 use the long-duration
                    // vibrate and newer ones a one-shot VibrationEffect at default amplitude. Any
                    // exception is printed and swallowed, so a feedback failure never changes the
                    // return value.
                    Context requireContext = fragment.requireContext();
                    try {
                        Vibrator vibrator = (Vibrator) requireContext.getSystemService("vibrator");
                        if (Build.VERSION.SDK_INT < 26) {
                            if (vibrator != null) {
                                vibrator.vibrate(350L);
                            }
                        } else if (vibrator != null) {
                            vibrator.vibrate(VibrationEffect.createOneShot(350, VibrationEffect.DEFAULT_AMPLITUDE));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A mismatch never accepts, whether or not the attempt counter was reset.
                    return 2;
                }
                return 2;
            }
            // Both the first-drawing branch and the matching-confirmation branch end here.
            result = 1;
        } else {
            // Too-short pattern: the prompt set next is overwritten by every sub-branch below.
            LockPatternBase lockPatternBase10 = fragment.dataBinding;
            if (lockPatternBase10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            lockPatternBase10.tvLockPatternValid.setText(fragment.getString(R.string.drawing_pattern_again));
            // During confirmation, a short pattern counts as a failed attempt under the same
            // two-strike rule as a mismatch. Before any pattern is stored, it only shows the
            // invalid message and leaves failCount untouched.
            if (fragment.pattern != null) {
                int i3 = fragment.failCount + 1;
                fragment.failCount = i3;
                if (i3 < 2) {
                    LockPatternBase lockPatternBase11 = fragment.dataBinding;
                    if (lockPatternBase11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    lockPatternBase11.tvLockPatternValid.setText(fragment.getString(R.string.pattern_invalid));
                    LockPatternBase lockPatternBase12 = fragment.dataBinding;
                    if (lockPatternBase12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    AppCompatTextView tvLockPatternValid3 = lockPatternBase12.tvLockPatternValid;
                    Intrinsics.checkNotNullExpressionValue(tvLockPatternValid3, "dataBinding.tvLockPatternValid");
                    ViewUtils.setVisible(tvLockPatternValid3, true);
                    LockPatternBase lockPatternBase13 = fragment.dataBinding;
                    if (lockPatternBase13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    Context requireContext2 = fragment.requireContext();
                    int color4 = ContextCompat.getColor(requireContext2, R.color.colorFF4141);
                    lockPatternBase13.tvLockPatternValid.setTextColor(color4);
                } else {
                    LockPatternBase lockPatternBase14 = fragment.dataBinding;
                    if (lockPatternBase14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    lockPatternBase14.tvLockPatternValid.setText(fragment.getString(R.string.draw_pattern_invalid));
                    fragment.failCount = 0;
                    fragment.pattern = null;
                    fragment.animatePattern();
                    LockPatternBase lockPatternBase15 = fragment.dataBinding;
                    if (lockPatternBase15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    AppCompatTextView tvLockPatternValid4 = lockPatternBase15.tvLockPatternValid;
                    Intrinsics.checkNotNullExpressionValue(tvLockPatternValid4, "dataBinding.tvLockPatternValid");
                    ViewUtils.setVisible(tvLockPatternValid4, true);
                    LockPatternBase lockPatternBase16 = fragment.dataBinding;
                    if (lockPatternBase16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    Context context = fragment.requireContext();
                    int color5 = ContextCompat.getColor(context, R.color.color22326B);
                    lockPatternBase16.tvLockPatternValid.setTextColor(color5);
                }
            } else {
                LockPatternBase lockPatternBase17 = fragment.dataBinding;
                if (lockPatternBase17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                lockPatternBase17.tvLockPatternValid.setText(fragment.getString(R.string.pattern_invalid));
                LockPatternBase lockPatternBase18 = fragment.dataBinding;
                if (lockPatternBase18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                AppCompatTextView tvLockPatternValid5 = lockPatternBase18.tvLockPatternValid;
                Intrinsics.checkNotNullExpressionValue(tvLockPatternValid5, "dataBinding.tvLockPatternValid");
                ViewUtils.setVisible(tvLockPatternValid5, true);
                fragment.animatePattern();
                LockPatternBase lockPatternBase19 = fragment.dataBinding;
                if (lockPatternBase19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                Context context = fragment.requireContext();
                int color6 = ContextCompat.getColor(context, R.color.colorFF4141);
                lockPatternBase19.tvLockPatternValid.setTextColor(color6);
            }
            // Same 350 ms feedback as the mismatch path, with errors swallowed, so the result
            // stays 2.
            Context requireContext3 = fragment.requireContext();
            try {
                Vibrator vibrator2 = (Vibrator) requireContext3.getSystemService("vibrator");
                if (Build.VERSION.SDK_INT < 26) {
                    if (vibrator2 != null) {
                        vibrator2.vibrate(350L);
                    }
                } else if (vibrator2 != null) {
                    vibrator2.vibrate(VibrationEffect.createOneShot(350, VibrationEffect.DEFAULT_AMPLITUDE));
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public final void handle(Provider provider) {
        // Runs once the deferred provider becomes available; any throwable, checked or not, leaves
        // unchanged through rethrow.
        try {
            switch (this.kind) {
                case 3:
                    AnalyticsDeferredProxy analyticsBridge = (AnalyticsDeferredProxy) this.target;
                    Logger logger = Logger.getLogger();
                    logger.d("AnalyticsConnector now available.");
                    // Wraps the connector so Crashlytics-originated events can be logged through
                    // it, and creates the listener that will forward incoming analytics events.
                    AnalyticsConnector analyticsConnector = (AnalyticsConnector) provider.get();
                    CrashlyticsOriginAnalyticsEventLogger analyticsWrapper = new CrashlyticsOriginAnalyticsEventLogger(analyticsConnector);
                    CrashlyticsAnalyticsListener listenerProxy = new CrashlyticsAnalyticsListener();
                    // Registration is tried under origin "clx" first. If that returns null, it is
                    // retried under "crash", with a warning when only that origin is accepted;
                    // level 3 in isLoggable is Log.DEBUG.
                    AnalyticsConnector.AnalyticsConnectorHandle registration = analyticsConnector.registerAnalyticsConnectorListener("clx", listenerProxy);
                    if (registration == null) {
                        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                            Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
                        }
                        registration = analyticsConnector.registerAnalyticsConnectorListener("crash", listenerProxy);
                        if (registration != null) {
                            Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
                        }
                    }
                    // With a registration in place, handlers buffered on the bridge are copied
                    // into a new breadcrumb receiver. The listener and the bridge are then pointed
                    // at that receiver and the new logger, all under the bridge's monitor, so the
                    // list is read and the fields are replaced in one step.
                    if (registration != null) {
                        logger.d("Registered Firebase Analytics listener.");
                        BreadcrumbAnalyticsEventReceiver registry = new BreadcrumbAnalyticsEventReceiver();
                        BlockingAnalyticsEventLogger eventHandler = new BlockingAnalyticsEventLogger(analyticsWrapper, TimeUnit.MILLISECONDS);
                        synchronized (analyticsBridge) {
                            for (BreadcrumbHandler event : analyticsBridge.breadcrumbHandlerList) {
                                registry.registerBreadcrumbHandler(event);
                            }
                            listenerProxy.breadcrumbEventReceiver = registry;
                            listenerProxy.crashlyticsOriginEventReceiver = eventHandler;
                            analyticsBridge.breadcrumbSource = registry;
                            analyticsBridge.analyticsEventLogger = eventHandler;
                        }
                        return;
                    }
                    // Both origins refused, so nothing is wired and the bridge keeps its previous
                    // source and logger.
                    logger.w("Could not register Firebase Analytics listener; a listener is already registered.", null);
                    return;
                // Any kind other than 3 is handled as the App Check provider case.
                default:
                    storeResult(provider);
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object execute() {
        // Calls the same action with argument 1 for every element. Always returns null.
        // The elements are the active contexts, reached through the initializer's public entry
        // (its store and scheduler are private in transport-runtime).
        WorkInitializer scheduler = (WorkInitializer) this.target;
        scheduler.ensureContextsScheduled();
        return null;
    }

    @Override
    public final Object then(Task task) {
        boolean successful;
        // A successful task clears the fetched-config cache, then pushes the container's ABT
        // experiments to FirebaseABTesting when that component is present. The returned Boolean
        // only mirrors task success: a null result or a failed experiment update still yields
        // true.
        FirebaseRemoteConfig remoteConfigImpl = (FirebaseRemoteConfig) this.target;
        if (task.isSuccessful()) {
            ConfigCacheClient configStore = remoteConfigImpl.fetchedConfigsCache;
            // The in-memory cached task is replaced with a null result under the cache's monitor,
            // and the backing storage is then cleared outside it.
            synchronized (configStore) {
                configStore.cachedContainerTask = Tasks.forResult(null);
            }
            configStore.storageClient.clear();
            if (task.getResult() != null) {
                ConfigContainer configInfo = (ConfigContainer) task.getResult();
                JSONArray experiments = configInfo.getAbtExperiments();
                FirebaseABTesting abtIntegration = remoteConfigImpl.firebaseAbt;
                if (abtIntegration != null) {
                    try {
                        // A JSON parse error is logged as an error and an ABT failure as a
                        // warning; neither changes the returned value.
                        abtIntegration.replaceAllExperiments(FirebaseRemoteConfig.toExperimentInfoMaps(experiments));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e2) {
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
    public final void onComplete(Task task) {
        // Runs after a read of doc; an unsuccessful read does nothing at all.
        DocumentReference doc = (DocumentReference) this.target;
        Intrinsics.checkNotNullParameter(doc, "$doc");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Task update;
            // Increment the counter if the document exists, otherwise create it with a count of one.
            if (((DocumentSnapshot) task.getResult()).getData() != null) {
                // FieldValue.increment is applied by Firestore on the server, so the new value is
                // computed from the stored count at write time rather than from the snapshot just
                // read.
                update = doc.update("count", FieldValue.increment(1L));
            } else {
                HashMap map = new HashMap<>();
                map.put("count", 1);
                // set writes a document whose only field is count, replacing whatever the
                // reference held.
                update = doc.set(map);
            }
            // Success is delivered on the main thread to ResultConverter(0), whose onSuccess
            // discards the Void result; failures go to FileEntryReader.
            ResultConverter resultConverter = new ResultConverter(0);
            Task taskImpl = (Task) update;
            taskImpl.addOnSuccessListener(TaskExecutors.MAIN_THREAD, resultConverter);
            taskImpl.addOnFailureListener(new FileEntryReader());
        }
    }
}
