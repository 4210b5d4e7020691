/*
 * One class holds an int kind and two untyped slots, first and second, whose types depend on the
 * constructor used and on which interface method is called. c_4 switches on kind. onFailure and
 * onSuccess treat first as q00 and second as qz, as the two-argument constructor sets them with
 * kind 2. createMarkerFile treats first as a file name and second as f_2. Each method must be
 * called on a handler whose slots hold those types, or the casts throw ClassCastException.
 */
package app.permission;

import android.os.RemoteException;
import android.util.Log;

import b7.m_2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;

import com.google.android.gms.internal.ads.aj1;
import com.google.android.gms.internal.ads.io0;
import com.google.android.gms.internal.ads.j00;
import com.google.android.gms.internal.ads.j10;
import com.google.android.gms.internal.ads.oi1;
import com.google.android.gms.internal.ads.os0;
import com.google.android.gms.internal.ads.q00;
import com.google.android.gms.internal.ads.qz;
import com.google.android.gms.internal.ads.tz;
import com.google.android.gms.internal.ads.u70;
import com.google.android.gms.internal.ads.xi1;
import com.google.android.gms.internal.ads.ze2;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import ya.f_2;

public final class ActionHandler implements c7.b_2, MediationAdLoadCallback, io0, os0, nb.a_2 {

    /**
     * Fixed at construction. Only c_4 branches on it; the other methods ignore it.
     */
    public final int kind;
    /**
     * Not final, so its contents can be replaced after construction.
     */
    public Object first;
    public Object second;

    @Override
    public final void c_4(Object obj) {

        // Kind 3 reads first as an oi1 and passes its s and t fields, with second as a Throwable,
        // to the argument. Kind 7 passes second to the argument's o method.
        switch (this.kind) {
            case 3:
                oi1 pair = (oi1) this.first;
                ((aj1) obj).b((xi1) pair.s, pair.t, (Throwable) this.second);
                return;
            case 6:
                // For kind 6 and any unlisted kind, the argument is only cast to ze2, so a value
                // of another type throws ClassCastException and nothing else happens.
                obj = (ze2) obj;
                return;
            case 7:
                ((ze2) obj).o((tz) this.second);
                return;
            default:
                obj = (ze2) obj;
        }
    }

    @Override
    public final void onFailure(AdError rewardItem) {

        // A RemoteException from the call is caught and handed to u70.e with an empty message, so
        // it never reaches the caller.
        try {
            ((q00) this.first).y(rewardItem.getCode());
        } catch (RemoteException e) {
            u70.e("", e);
        }
    }

    @Override
    public final Object onSuccess(Object obj) {

        m_2 mediationAdLoadCallback = (m_2) obj;
        // With a null result, the null message is logged, first receives r, and the method returns
        // null instead of building a j10.
        if (mediationAdLoadCallback == null) {
            u70.g("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((q00) this.first).r("Adapter returned null.");
            } catch (RemoteException e) {
                u70.e("", e);
            }
            return null;
        }
        // A failure reporting the ad to first is logged, but a j10 wrapping second is still
        // returned.
        try {
            ((q00) this.first).l3(new j00(mediationAdLoadCallback));
        } catch (RemoteException e) {
            u70.e("", e);
        }
        return new j10((qz) this.second);
    }

    public final void createMarkerFile() {

        try {
            f_2 fileStore = (f_2) this.second;
            String markerName = (String) this.first;
            // The marker is an empty file named by first inside fileStore.b. If the file already
            // exists, createNewFile returns false and the file is left unchanged.
            new File(fileStore.b, markerName).createNewFile();
        } catch (IOException e) {
            // An IOException is logged under the tag FirebaseCrashlytics, with the marker name,
            // and is not rethrown.
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) this.first), e);
        }
    }

    public ActionHandler(q00 listener, qz adapter) {
        this.kind = 2;
        this.first = listener;
        this.second = adapter;
    }

    public ActionHandler(Object first, int kind, Object second) {

        this.kind = kind;

        this.first = first;
        this.second = second;
    }

    // kind 4 leaves both slots empty
    public ActionHandler(int kind) {
        this.kind = kind;
        // Kind 10 starts with two empty HashMaps. Every kind other than 4 and 10 starts with an
        // empty HashMap and PermissionState.NOT_GIVEN.
        if (kind != 4) {
            if (kind != 10) {
                this.first = new HashMap<>();
                this.second = PermissionState.NOT_GIVEN;
                return;
            }
            this.first = new HashMap<>();
            this.second = new HashMap<>();
        }
    }
}
