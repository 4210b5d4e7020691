/*
 * Runs one of four actions picked by kind, casting target and argument to the types that action
 * needs. Kind 0 hands a price map to an EventDispatcher's listeners and then its observers. Kind 1
 * reports a finished PIN entry from a ViewLockPinNew. Kind 2 makes sure a tagged stop-listener
 * fragment sits on an activity and adds a Runnable to it. Every other kind clears a
 * GrpcCallProvider's connectivity timer and queues a channel reset. If target or argument does not
 * match the kind, the cast throws ClassCastException inside run.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.util.Logger;

import applock.fingerprintpassword.applockz.ui.widget.ViewLockPinNew;

import app.data.ItemEnterPin;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.grpc.ManagedChannel;
import kotlin.jvm.internal.Ref;

public final class ActionRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    /**
     * Selects the branch in run. 0, 1 and 2 have their own branches, and any other value falls
     * through to the gRPC branch.
     */
    public final int kind;

    public ActionRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // The meaning of target and argument depends on kind.
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                EventDispatcher dispatcher = (EventDispatcher) target;
                Map iapKeyPrices = (Map) argument;
                // Fails fast, naming the parameter, if either cast value is null.
                Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                Intrinsics.checkNotNullParameter(iapKeyPrices, "$iapKeyPrices");
                // Listeners are notified before observers. Both lists are iterated live, so adding
                // or removing an entry from inside a callback would make the ArrayList iterator
                // throw ConcurrentModificationException.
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
                Ref.BooleanRef checkCompletePin = (Ref.BooleanRef) argument;
                Intrinsics.checkNotNullParameter(pinView, "this$0");
                Intrinsics.checkNotNullParameter(checkCompletePin, "$checkCompletePin");
                // First pin slot that has not been entered yet, if any.
                Object firstEmpty = null;
                for (Object item : pinView.getListEnterPin()) {
                    if (!((ItemEnterPin) item).isEnterPin) {
                        firstEmpty = item;
                        break;
                    }
                }
                ItemEnterPin emptyItem = (ItemEnterPin) firstEmpty;
                // Both conditions are needed. With four slots all entered and the flag true, the
                // listener gets the whole list. One empty slot or a false flag does nothing. An
                // empty list leaves firstEmpty null, so it also counts as complete.
                if (checkCompletePin.element && emptyItem == null) {
                    Function1<List<ItemEnterPin>, Unit> listenerEnterComplete = pinView.getListenerEnterComplete();
                    // A listener that was never set is skipped silently.
                    if (listenerEnterComplete != null) {
                        listenerEnterComplete.invoke(pinView.getListEnterPin());
                    }
                }
                return;
            }
            case 2: {
                FragmentActivity activity = (FragmentActivity) target;
                Runnable runnable = (Runnable) argument;
                ActivityScope.StopListenerSupportFragment fragmentStub = ActivityScope.castFragment(ActivityScope.StopListenerSupportFragment.class,
                        activity.getSupportFragmentManager().findFragmentByTag("FirestoreOnStopObserverSupportFragment"),
                        "FirestoreOnStopObserverSupportFragment");
                // A fragment already under the tag is reused unless it is being removed; in that
                // case a new one is added in its place.
                if (fragmentStub == null || fragmentStub.isRemoving()) {
                    fragmentStub = new ActivityScope.StopListenerSupportFragment();
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // getClass here only forces a NullPointerException if the manager is null.
                    fragmentManager.getClass();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(fragmentStub, "FirestoreOnStopObserverSupportFragment");
                    // commitAllowingStateLoss lets the add go through after the activity has saved
                    // its state, where commit would throw IllegalStateException.
                    transaction.commitAllowingStateLoss();
                    FragmentManager manager = activity.getSupportFragmentManager();
                    // Applies the add right away, so a later lookup under the same tag finds this
                    // fragment instead of adding a second one.
                    manager.executePendingTransactions();
                }
                ActivityScope.CallbackList callbacks = fragmentStub.callbacks;
                // Registration happens under the list's lock, so adds from different threads do
                // not race on the underlying collection.
                synchronized (callbacks) {
                    callbacks.callbacks.add(runnable);
                }
                return;
            }
            default: {
                GrpcCallProvider callProvider = (GrpcCallProvider) target;
                ManagedChannel channel = (ManagedChannel) argument;
                // Only forces a NullPointerException if the provider is null.
                callProvider.getClass();
                Logger.debug("GrpcCallProvider",
                        "connectivityAttemptTimer elapsed. Resetting the channel.");
                // A missing timer is tolerated. When one is present it is cancelled and the field
                // cleared, so later code sees no pending timer.
                if (callProvider.connectivityAttemptTimer != null) {
                    Logger.debug("GrpcCallProvider",
                            "Clearing the connectivityAttemptTimer");
                    callProvider.connectivityAttemptTimer.cancel();
                    callProvider.connectivityAttemptTimer = null;
                }
                // resetChannel runs later on the provider's asyncQueue rather than on this thread,
                // and enqueueAndForget returns without waiting for it.
                Runnable resetTask = () -> callProvider.resetChannel(channel);
                callProvider.asyncQueue.enqueueAndForget(resetTask);
                return;
            }
        }
    }
}
