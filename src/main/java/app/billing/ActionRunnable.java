package app.billing;

import androidx.fragment.app.i0_2;
import androidx.fragment.app.j0_2;
import androidx.fragment.app.x_2;

import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinNew;

import app.data.ItemEnterPin;

import cf.i_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import yc.l0_2;

/**
 * Holds one deferred action. The fields are final, so an instance performs the same action each
 * time it is run.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public ActionRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // The meaning of target and argument depends on kind.
    @Override
    public final void run() {
        // Any kind other than 0, 1 or 2 takes the default branch, so an unexpected kind still
        // casts target to rb.p_2.
        switch (kind) {
            case 0: {
                EventDispatcher dispatcher = (EventDispatcher) target;
                Map iapKeyPrices = (Map) argument;
                i_2.f(dispatcher, "this$0");
                i_2.f(iapKeyPrices, "$iapKeyPrices");
                // Every PriceListener gets the same map before any PriceObserver does. Neither
                // list may change during these calls, because a for-each over an ArrayList throws
                // ConcurrentModificationException.
                for (PriceListener listener : (ArrayList<PriceListener>) dispatcher.priceListeners) {
                    listener.onPricesLoaded(iapKeyPrices);
                }
                for (PriceObserver observer : (ArrayList<PriceObserver>) dispatcher.observers) {
                    observer.onPricesLoaded(iapKeyPrices);
                }
                return;
            }
            case 1: {
                ViewLockPinNew pinView = (ViewLockPinNew) target;
                cf.s_2 checkCompletePin = (cf.s_2) argument;
                i_2.f(pinView, "this$0");
                i_2.f(checkCompletePin, "$checkCompletePin");
                // First pin slot that has not been entered yet, if any.
                Object firstEmpty = null;
                for (Object item : pinView.getListEnterPin()) {
                    if (!((ItemEnterPin) item).isEnterPin) {
                        firstEmpty = item;
                        break;
                    }
                }
                ItemEnterPin emptyItem = (ItemEnterPin) firstEmpty;
                // An empty pin list leaves firstEmpty null, so the list counts as complete when s
                // is set.
                if (checkCompletePin.s && emptyItem == null) {
                    bf.l_2<List<ItemEnterPin>, se.j_2> listenerEnterComplete = pinView.getListenerEnterComplete();
                    if (listenerEnterComplete != null) {
                        listenerEnterComplete.e(pinView.getListEnterPin());
                    }
                }
                return;
            }
            case 2: {
                x_2 activity = (x_2) target;
                Runnable runnable = (Runnable) argument;
                lb.b_2.c_2 fragmentStub = lb.b_2.a(lb.b_2.c_2.class,
                        activity.C().C("FirestoreOnStopObserverSupportFragment"),
                        "FirestoreOnStopObserverSupportFragment");
                // A fragment found under the tag is reused unless its D flag is set. Otherwise a
                // new one is added under the same tag.
                if (fragmentStub == null || fragmentStub.D) {
                    fragmentStub = new lb.b_2.c_2();
                    j0_2 fragmentManager = activity.C();
                    fragmentManager.getClass();
                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                    transaction.g(0, fragmentStub, "FirestoreOnStopObserverSupportFragment", 1);
                    transaction.f(true);
                    i0_2 manager = activity.C();
                    manager.x(true);
                    manager.D();
                }
                lb.b_2.a_2 callbacks = fragmentStub.n0;
                // Locking on n0 keeps concurrent adds to its list a from interleaving.
                synchronized (callbacks) {
                    callbacks.a.add(runnable);
                }
                return;
            }
            default: {
                rb.p_2 callProvider = (rb.p_2) target;
                l0_2 channel = (l0_2) argument;
                callProvider.getClass();
                com.google.android.gms.internal.ads.k_2.g(1, "GrpcCallProvider",
                        "connectivityAttemptTimer elapsed. Resetting the channel.");
                if (callProvider.d != null) {
                    com.google.android.gms.internal.ads.k_2.e("GrpcCallProvider",
                            "Clearing the connectivityAttemptTimer");
                    // d is set to null right after a() so that a later timeout skips this step.
                    callProvider.d.a();
                    callProvider.d = null;
                }
                oa.k_2 resetTask = new oa.k_2(callProvider, 3, channel);
                callProvider.b.b(resetTask);
                return;
            }
        }
    }
}
