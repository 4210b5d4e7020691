package app.lock.biometric;

import android.util.Log;

import bf.a_2;
import bf.l_2;

import cf.i_2;

import se.j_2;

public final class AuthCallback extends i0.b_2.b_3 {
    public final l_2<Boolean, j_2> onComplete;
    public final a_2<j_2> onFallback;
    public final l_2<Boolean, j_2> onResult;

    public AuthCallback(l_2<Boolean, j_2> onResult, a_2<j_2> onFallback, l_2<Boolean, j_2> onComplete) {
        this.onResult = onResult;
        this.onFallback = onFallback;
        this.onComplete = onComplete;
    }

    @Override
    public final void d(i0.b_2.c_2 result) {
        this.onComplete.e(Boolean.TRUE);
        Log.e("AuthenticationCallback", "==> onAuthenticationSucceeded");
    }

    @Override
    public final void a(int errorCode, CharSequence errString) {
        i_2.f(errString, "errString");
        Log.e("AuthenticationCallback", "==> onAuthenticationError:" + errorCode + ' ' + ((Object) errString));
        l_2<Boolean, j_2> resultCallback = this.onResult;
        if (errorCode != 5) {
            // Error codes 10 and 1010 hand over to the fallback instead of reporting a result.
            boolean fallback = false;
            if (errorCode == 10 || errorCode == 1010) {
                fallback = true;
            }
            if (fallback) {
                this.onFallback.a();
                return;
            } else {
                resultCallback.e(Boolean.TRUE);
                return;
            }
        }
        resultCallback.e(Boolean.FALSE);
    }

    @Override
    public final void b() {
        this.onComplete.e(Boolean.FALSE);
        Log.e("AuthenticationCallback", "==> onAuthenticationFailed");
    }

    @Override
    public final void c(CharSequence helpString) {
        i_2.f(helpString, "helpString");
        Log.e("AuthenticationCallback", "==> onAuthenticationHelp:" + ((Object) helpString));
    }
}
