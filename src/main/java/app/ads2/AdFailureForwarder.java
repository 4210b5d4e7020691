package app.ads2;

import com.google.android.gms.ads.AdListener;

/**
 * Listener of the "lock my app" native loader. A failed load leaves the container as it is.
 */
public final class AdFailureForwarder extends AdListener {
}
