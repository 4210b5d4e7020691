/*
 * LiveData holding whether the device has a network. When it gains its first active observer, it
 * posts the state read from the active NetworkInfo and registers a callback that posts true on
 * onAvailable and false on onLost. When it has no active observers, it unregisters that same
 * callback.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateLiveData extends LiveData<Boolean>
{
    public final ConnectivityManager connectivityManager;
    public final ConnectivityManager.NetworkCallback networkCallback;
    
    public NetworkStateLiveData(final ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
        // One callback instance is kept so onInactive unregisters the exact object that onActive
        // registered.
        this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(final Network network) {
                Intrinsics.checkNotNullParameter(network, "network");
                // postValue rather than setValue, since these callbacks may run off the main
                // thread.
                postValue(true);
            }
            
            @Override
            public void onLost(final Network network) {
                Intrinsics.checkNotNullParameter(network, "network");
                postValue(false);
            }
        };
    }
    
    @Override
    public final void onActive() {
        try {
            final NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
            // With no active network, the posted value stays false.
            boolean h = false;
            if (activeNetworkInfo != null) {
                h = (activeNetworkInfo.isConnectedOrConnecting() || h);
            }
            this.postValue(h);
            final int sdk_INT = Build.VERSION.SDK_INT;
            // API 24 and newer follow the default network; older versions register with a
            // NetworkRequest built with no extra settings.
            if (sdk_INT >= 24) {
                this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
            }
            else {
                this.connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), this.networkCallback);
            }
        }
        catch (Exception ex) {
            // Any failure in the state read or the registration is printed and swallowed, so
            // observers see no error.
            ex.printStackTrace();
        }
    }
    
    @Override
    public final void onInactive() {
        this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
    }
}
