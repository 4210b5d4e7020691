/*
 * Stand-in for com.google.android.ump.ConsentForm (User Messaging Platform), which no registry
 * here serves. The stand-in never builds a form.
 */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
