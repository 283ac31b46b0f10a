/*
 * Turns each received broadcast into a yes/no connectivity check and forwards it to one registered
 * listener. isConnected asks the system ConnectivityManager for the active network, and onReceive
 * passes that result to the listener set through setListener.
 */
package com.welvetro.capsule.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionReceiver extends BroadcastReceiver {
    /**
     * Only one listener is held: setting a new one replaces the previous one, and setting null
     * stops delivery.
     */
    private ConnectionReceiverListener listener;

    public void setListener(ConnectionReceiverListener listener) {
        this.listener = listener;//BroadcastReceiver будет уведомлять слушателя об изменении сетевого соединения
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isConnected = isConnected(context);//проверить наличие соединения
        // Without a listener the computed state is dropped, not kept for later.
        if (listener != null){
            listener.onNetworkConnectionChanged(isConnected);//вызвать метод интерфейса, если слушатель не нулл
        }
    }

    /**
     * Returns false when the connectivity service is unavailable or no network is active, so both
     * cases count as offline.
     */
    private boolean isConnected(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null){
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null){
                return networkInfo.isConnected();
            }
        }

        return false;
    }



    /**
     * Интерфейс, обеспечивающий коллбэк из {@link ConnectionReceiver}
     */
    public interface ConnectionReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }

}
