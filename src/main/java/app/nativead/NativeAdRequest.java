package app.nativead;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Native ad loading under the names the app's merged ad callbacks use.
 */
public interface NativeAdRequest {

    /** Gets the loaded native ad. */
    interface Listener extends NativeAd.OnNativeAdLoadedListener {
    }
}
