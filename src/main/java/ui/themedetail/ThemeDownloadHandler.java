package ui.themedetail;

import android.content.Context;
import android.os.Bundle;

import applock.prefs.AppLockPrefs;

import bf.l_2;

import cf.i_2;
import cf.j_2;
import cf.s_2;

import com.google.android.gms.internal.ads.k_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.binding.ThemeApplyBaseBinding;

import app.data.ThemeImage;

import java.util.Map;

/**
 * Takes a Boolean argument and downloads fragment.theme's url. Progress, error and completion are
 * routed to ThemeDownloadProgressHandler, ThemeDownloadErrorHandler and ThemeDownloadStarter.
 */
public final class ThemeDownloadHandler extends j_2 implements l_2 {
    public final ThemeDetailFragment fragment;

    @Override // bf.l_2
    public final Object e(Object obj) {
        ((Boolean) obj).booleanValue();
        int defaultPosition = ThemeDetailFragment.DEFAULT_POSITION;
        ThemeDetailFragment fragment = this.fragment;
        int one = 1;
        // Loading is cleared only by ThemeDownloadStarter. The error handler leaves it set.
        fragment.setLoading(true);
        Context context = fragment.S();
        // Analytics failures are caught and printed, so logging never stops the download.
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            Bundle bundle = new Bundle();
            bundle.putBoolean("download_and_apply_theme", true);
            se.j_2 unit = se.j_2.a;
            firebaseAnalytics.a(bundle, "download_and_apply_theme");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This stays true while downloading. ThemeDownloadStarter sets it back to false on
        // completion.
        AppLockPrefs.putBooleanPref(fragment.S(), "KEY_SHOW_DETAIL_THEME", true);

        ThemeApplyBaseBinding themeApplyBaseBinding = fragment.dataBinding;
        // throw null guarantees an exception here even if i_2.k returns.
        if (themeApplyBaseBinding == null) {
            i_2.k("dataBinding");
            throw null;
        }
        themeApplyBaseBinding.progressIndicator.setVisibility(8);
        ThemeImage themeImage = fragment.theme;
        String str;
        // A missing theme or url gives an empty url string to the download task.
        if (themeImage == null || (str = themeImage.url) == null) {
            str = "";
        }
        Map<String, String> header = fg.b_2.b;
        b0.a_2 dispatcher = b0.a_2.C;
        k_2 validator = k_2.z;
        ig.c_2 storage = ig.b_2.d;
        hg.a_2 request = hg.b_2.b;
        mg.b_2 watcher = mg.b_2.c;
        i_2.g(header, "header");
        i_2.g(storage, "storage");
        // the range size of 5 MB has to exceed 1 MB
        long minRange = 1048576;
        if ((5242880L > minRange ? 1 : 0) == 0) {
            throw new IllegalArgumentException("rangeSize must be greater than 1M".toString());
        }
        jg.a_2 task = new jg.a_2(str);
        if ((5242880L <= minRange ? 0 : one) == 0) {
            throw new IllegalArgumentException("rangeSize must be greater than 1M".toString());
        }
        // 5242880 is 5 × 1048576, the range size checked above.
        jg.e downloadConfig = new jg.e(task, header, 3, 5242880L, dispatcher, validator, storage, request, watcher);
        storage.a(task);
        // flagRef starts false and is shared by onResponse and cleanup.
        s_2 flagRef = new s_2();
        flagRef.s = false;
        jd.c_2 responses = request.a(task.a, header);
        jg.b_2 onResponse = new jg.b_2<>(downloadConfig, flagRef);
        nd.e emptyConsumer = pd.a_2.d;
        nd.a_2 emptyAction = pd.a_2.c;
        responses.getClass();
        jd.c_2 checkedResponses = new rd.d_2<>(responses, onResponse, emptyAction);
        jg.c_2 downloadMapper = new jg.c_2<>(downloadConfig);
        int bufferSize = jd.c_2.s;
        jd.c_2 progressStream = checkedResponses.b(downloadMapper, false, bufferSize, bufferSize);
        jg.d_2 cleanup = new jg.d_2(downloadConfig, flagRef);
        progressStream.getClass();
        jd.c_2 mappedStream = new rd.c_2<>(progressStream, cleanup).i(pe.a_2.b);
        kd.b_2 scheduler = kd.a_2.a;
        // The download cannot be observed without this scheduler.
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        jd.c_2 observedStream = mappedStream.f(scheduler);
        ThemeDownloadErrorHandler errorHandler = new ThemeDownloadErrorHandler(fragment);
        ThemeDownloadStarter action = new ThemeDownloadStarter(fragment, str);
        ThemeDownloadProgressHandler progressHandler = new ThemeDownloadProgressHandler(fragment);
        nd.e onNext = (Object) progressHandler != oe.c_2.t ? new oe.e(progressHandler) : emptyConsumer;
        nd.e onError = errorHandler == oe.b_2.t ? pd.a_2.e : new oe.e(errorHandler);
        nd.a_2 onComplete = action != oe.a_2.t ? new oe.d_2(action) : emptyAction;
        vd.c_2 subscriber = new vd.c_2<>(onNext, onError, onComplete);
        observedStream.g(subscriber);
        // Stored so ThemeDownloadStarter can reach the subscriber when the download completes.
        fragment.subscription = subscriber;
        return se.j_2.a;
    }

    public ThemeDownloadHandler(ThemeDetailFragment themeDetailFragment) {
        super(1);
        this.fragment = themeDetailFragment;
    }
}
