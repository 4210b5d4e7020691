/*
 * One class implementing many single-method callback interfaces, where kind picks the branch that
 * a shared method runs and target holds the object that branch casts to its own expected type. The
 * constructors fix the pairing: the no-argument one gives kind 14 with a fresh ArrayList that
 * append and addField fill and toString prints, the ViewGroup one stores the group's overlay, and
 * the ye2 one sets kind 11. The two-argument constructor accepts any pairing, so callers must
 * supply a target of the type the invoked method casts to, or a ClassCastException follows.
 */
package app.ui.transition;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.JsonWriter;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.af1;
import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.internal.ads.b31;
import com.google.android.gms.internal.ads.c10;
import com.google.android.gms.internal.ads.cm1;
import com.google.android.gms.internal.ads.eo;
import com.google.android.gms.internal.ads.fo;
import com.google.android.gms.internal.ads.gy;
import com.google.android.gms.internal.ads.k80;
import com.google.android.gms.internal.ads.l80;
import com.google.android.gms.internal.ads.ly;
import com.google.android.gms.internal.ads.o01;
import com.google.android.gms.internal.ads.oj0;
import com.google.android.gms.internal.ads.os0;
import com.google.android.gms.internal.ads.pg1;
import com.google.android.gms.internal.ads.qo1;
import com.google.android.gms.internal.ads.s70;
import com.google.android.gms.internal.ads.sm1;
import com.google.android.gms.internal.ads.t70;
import com.google.android.gms.internal.ads.uo;
import com.google.android.gms.internal.ads.wg1;
import com.google.android.gms.internal.ads.ye2;
import com.google.android.gms.internal.ads.ym;
import com.google.android.gms.internal.ads.ze2;
import com.google.android.gms.internal.ads.zj2;
import com.google.android.gms.internal.ads.zu1;

import adclient.AdEventInfo;
import adclient.AdEventReceiver;
import adclient.AdFlags;
import adclient.AdResponseInfo;

import adutil.AdLogger;

import analytics.AnalyticsHost;
import analytics.AnalyticsLogger;
import analytics.AnalyticsServices;
import analytics.EventLogListener;

import api.ApiFailure;

import appset.AppSetIdClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import overlay.OverlayEventHandler;

import tasks.ProductDetail;
import tasks.Task;
import tasks.TaskContinuation;

public final class CallbackDispatcher implements sm1, k80, s70, zu1, ym, oj0, af1, os0, TaskContinuation, EventLogListener {
    /**
     * Only c_4, e, p and toString branch on this; every other method ignores it.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        if (TextUtils.isEmpty(str)) {
            AnalyticsServices services = ((AnalyticsHost)this.target).services;
            if (services != null) {
                AnalyticsLogger logger = services.logger;
                AnalyticsServices.ensureInitialized(logger);
                logger.warnings.log("_err", "AppId not known when logging event");
            }
            return;
        }
        ((AnalyticsHost)this.target).scheduler().post(new zj2(this, str, bundle));
    }

    @Override
    public final void c_4(Object obj) {
        switch (this.kind) {
            case 3:
                ly event = (ly) obj;
                gy gyVar = (gy) this.target;
                AdLogger.debug("Releasing engine reference.");
                gyVar.w.h();
                break;
            case 9:
                ((AdEventReceiver) obj).onAdEvent((AdEventInfo) this.target);
                break;
            default:
                ze2 result = (ze2) obj;
                break;
        }
    }

    @Override
    public final void d(int i10, long j10, String str) {
        ((cm1)this.target).e(i10, System.currentTimeMillis() - j10, null, null, str);
    }

    @Override
    public final void e(Object obj) {
        switch (this.kind) {
            case 5:
                ((AtomicInteger)((l80)this.target).u).set(1);
                break;
            default:
                ((o01)this.target).c.P((pg1) obj);
                break;
        }
    }

    @Override
    public final void f(JsonWriter jsonWriter) throws IOException {
        String str = (String) this.target;
        // The value is not used; the read only loads t70.
        Object shared = t70.b;
        jsonWriter.name("params").beginObject();
        if (str != null) {
            jsonWriter.name("error_description").value(str);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object mapTaskException(Task task) {
        AppSetIdClient client = (AppSetIdClient)this.target;
        int i10;
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ApiFailure) {
                i10 = ((ApiFailure)exception).status.statusCode;
                if (i10 != 43001 && i10 != 43002 && i10 != 43003 && i10 != 17) {
                    if (i10 == 43000) {
                        task = ProductDetail.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (i10 == 15) {
                        task = ProductDetail.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    task = client.fallback.getAppSetIdInfo();
                }
            }
        }
        return task;
    }

    public final void onOverlayEvent(qo1 qo1Var) {
        OverlayEventHandler handler = (OverlayEventHandler)this.target;
        // A non-empty overlay id is recorded unless the aq.x8 flag is true.
        if (!TextUtils.isEmpty(qo1Var.b()) && !((Boolean)AdFlags.instance.store.get(aq.x8)).booleanValue()) {
            handler.overlayId = qo1Var.b();
        }
        // Codes 8152, 8153 and 8155 dispatch opened, clicked and close events with empty maps.
        // Code 8157 resets the id, session and open state without dispatching. Codes 8160 to 8162
        // dispatch a failure whose "error" entry is the code as text, e.g. "8161". Other codes do
        // nothing.
        switch (qo1Var.a()) {
            case 8152:
                handler.dispatch("onLMDOverlayOpened", new HashMap<String, Object>());
                return;
            case 8153:
                handler.dispatch("onLMDOverlayClicked", new HashMap<String, Object>());
                return;
            case 8155:
                handler.dispatch("onLMDOverlayClose", new HashMap<String, Object>());
                return;
            case 8157:
                handler.overlayId = null;
                handler.overlaySession = null;
                handler.isOpen = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(qo1Var.a()));
                handler.dispatch("onLMDOverlayFailedToOpen", hashMap);
                return;
        }
    }

    @Override
    public final void m(eo eoVar) {
        uo uoVar = (uo)this.target;
        // When u is set, m() runs and u is cleared before fo.F gets eoVar.t and the target.
        if (eoVar.u) {
            eoVar.m();
            eoVar.u = false;
        }
        fo.F((fo)eoVar.t, uoVar);
    }

    @Override
    public final void p(Throwable th) {
        switch (this.kind) {
            // Kind 5 records -1 in u; other kinds ignore the throwable.
            case 5:
                ((AtomicInteger)((l80)this.target).u).set(-1);
                break;
            default:
                break;
        }
    }

    @Override
    public final String toString() {
        // Kind 14 prints the collected strings in ArrayList form, e.g. [a, size=3]; every other
        // kind falls back to Object.toString.
        switch (this.kind) {
            case 14:
                return ((ArrayList)this.target).toString();
        }
        return super.toString();
    }

    @Override
    public final AdResponseInfo zza_3() throws wg1 {
        try {
            // Keeps RemoteException catchable for the compiler.
            if (false) {
                throw (RemoteException) null;
            }
            // A RemoteException from this remote call reaches the caller as a wg1.
            return ((c10)((b31)this.target).b).b();
        }
        catch (RemoteException remoteException) {
            throw new wg1(remoteException);
        }
    }

    public CallbackDispatcher(ViewGroup group) {
        // Kind 0, with the group's ViewGroupOverlay as target.
        this.kind = 0;
        this.target = group.getOverlay();
    }

    @Override
    public final void b(int i10, long j10) {
        ((cm1)this.target).d(i10, System.currentTimeMillis() - j10);
    }

    public CallbackDispatcher(ye2 source) {
        this.kind = 11;
        this.target = source;
    }

    /**
     * Valid only when target is an ArrayList, as with the no-argument constructor.
     */
    public final void append(Object obj) {
        ((ArrayList)this.target).add(String.valueOf(obj));
    }

    /**
     * The value comes first among the arguments but last in the text, e.g. addField(3, "size")
     * adds "size=3".
     */
    public final void addField(Object obj, String str) {
        ((ArrayList)this.target).add(str + "=" + obj);
    }

    public CallbackDispatcher() {
        this.kind = 14;
        this.target = new ArrayList();
    }

}
