/*
 * Reports network changes to a NetworkCallback and asks for a reload when the list is empty and a
 * connection exists. onNetworkChanged first signals onNetworkChecking, then reports Wi-Fi, another
 * available network, or no network. Only the two connected cases call notifyIfEmpty. Both
 * callbacks can be replaced through their setters.
 */
package com.telroren.listframe.feature;

import android.util.Log;

import com.telroren.listframe.utils.NetworkUtils;
import com.telroren.wtp.app.AppContextHolder;

public class NetworkFeature extends BaseFeature {

    private static final String TAG = "NetFeature";

    private Runnable networkChangeTask = new Runnable() {
        @Override
        public void run() {
            onNetworkChanged();
        }
    };

    private NetworkCallback networkCallback;
    private RefreshCallback retryCallback;

    public NetworkFeature(NetworkCallback networkCallback, RefreshCallback retryCallback) {
        this.networkCallback = networkCallback;
        this.retryCallback = retryCallback;
    }

    private void notifyIfEmpty() {
        if (getHost().isEmpty()) {
            // The retry fires only when the host list has no items; a list that already shows data
            // is left alone.
            retryCallback.refresh(false);
        }
    }

    private boolean isWifi() {
        return NetworkUtils.isWifi(AppContextHolder.context.get());
    }

    private void onNetworkChanged() {
        // Without a network callback nothing is reported and no retry is made, even after
        // reconnecting.
        if (networkCallback == null) {
            return;
        }
        networkCallback.onNetworkChecking();
        if (isWifi()) {
            Log.i(TAG, "[onNetworkChange] wifi");
            networkCallback.onWifiConnected();
            notifyIfEmpty();
        } else {
            // A network that is available but not Wi-Fi is reported as a mobile connection.
            if (NetworkUtils.isNetworkAvailable(AppContextHolder.context.get())) {
                Log.i(TAG, "[onNetworkChange] 2G3G");
                networkCallback.onMobileConnected();
                notifyIfEmpty();
            } else {
                Log.i(TAG, "[onNetworkChange] no net");
                networkCallback.onNetworkLost();
            }
        }
    }

    public void setRetryCallback(RefreshCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    public void setNetworkCallback(NetworkCallback networkCallback) {
        this.networkCallback = networkCallback;
    }

    public interface RefreshCallback {
        void refresh(boolean byNetFeature);
    }

    public interface NetworkCallback {

        void onMobileConnected();

        void onWifiConnected();

        void onNetworkChecking();

        void onNetworkLost();
    }
}
