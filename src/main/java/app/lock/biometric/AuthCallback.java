/*
 * Adapts fingerprint authentication events to three caller-supplied callbacks. A successful match
 * calls onComplete with true and a rejected finger calls it with false. Errors go to onResult or
 * onFallback depending on the error code, and help messages are only logged. Each event invokes at
 * most one callback.
 */
package app.lock.biometric;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import kotlin.Unit;

public final class AuthCallback extends androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationCallback {
    public final Function1<Boolean, Unit> onComplete;
    public final Function0<Unit> onFallback;
    public final Function1<Boolean, Unit> onResult;

    /**
     * The parameter order (onResult, onFallback, onComplete) differs from the field order, so
     * callers must pass the lambdas in this order.
     */
    public AuthCallback(Function1<Boolean, Unit> onResult, Function0<Unit> onFallback, Function1<Boolean, Unit> onComplete) {
        this.onResult = onResult;
        this.onFallback = onFallback;
        this.onComplete = onComplete;
    }

    @Override
    public final void onAuthenticationSucceeded(androidx.core.hardware.fingerprint.FingerprintManagerCompat.AuthenticationResult result) {
        // The callback runs before the log line, so an exception thrown by it skips the log.
        this.onComplete.invoke(Boolean.TRUE);
        Log.e("AuthenticationCallback", "==> onAuthenticationSucceeded");
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        Intrinsics.checkNotNullParameter(errString, "errString");
        Log.e("AuthenticationCallback", "==> onAuthenticationError:" + errorCode + ' ' + ((Object) errString));
        Function1<Boolean, Unit> resultCallback = this.onResult;
        // Code 5 reports false through onResult, and 10 or 1010 calls onFallback. Every other code
        // reports true through onResult, so code 7, for example, ends in onResult(true).
        if (errorCode != 5) {
            // Error codes 10 and 1010 hand over to the fallback instead of reporting a result.
            boolean fallback = false;
            if (errorCode == 10 || errorCode == 1010) {
                fallback = true;
            }
            if (fallback) {
                this.onFallback.invoke();
                return;
            } else {
                resultCallback.invoke(Boolean.TRUE);
                return;
            }
        }
        resultCallback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onAuthenticationFailed() {
        this.onComplete.invoke(Boolean.FALSE);
        Log.e("AuthenticationCallback", "==> onAuthenticationFailed");
    }

    @Override
    public final void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        Intrinsics.checkNotNullParameter(helpString, "helpString");
        Log.e("AuthenticationCallback", "==> onAuthenticationHelp:" + ((Object) helpString));
    }
}
