/*
 * Watches connectivity broadcasts and tells a listener only when the online state flips. open
 * records the current state and registers a Receiver. Each connectivity broadcast re-reads the
 * active network, compares it with the recorded state under the NetworkReceiver lock, calls the
 * listener on a change and stores the new state. close unregisters and drops its references.
 */
package ai.dordevik.anurasdk.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class NetworkReceiver {

    private final String TAG = this.getClass().getSimpleName();

    private Context context;
    private ConnectivityManager connMgr;
    private Receiver receiver;
    private boolean currentOnlineStatus;
    private Listener listener;

    public interface Listener {
        void onNetworkConnected();
        void onNetworkDisconnected();
    }

    public NetworkReceiver(Context context) {
        // Only the application context is held, so the receiver does not keep an Activity alive.
        this.context = context.getApplicationContext();
        connMgr = (ConnectivityManager)context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void open() {
        // Recording the state first means the first broadcast after registering fires the listener
        // only if the state differs from now.
        currentOnlineStatus = isOnline();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new Receiver();
        // The permission argument limits delivery to broadcasters holding that permission; the
        // null scheduler runs onReceive on the main thread.
        context.registerReceiver(receiver, filter, Constants.ANURA_BROADCAST_PERMISSION, null);
    }

    public void close() {
        try {
            // If the receiver was never registered, unregisterReceiver throws, the exception is
            // logged, and the fields below stay set.
            context.unregisterReceiver(receiver);
            connMgr = null;
            receiver = null;
            context = null;
            listener = null;
        } catch (Exception e) {
            AnuLogUtil.e(e);
        }
    }

    public synchronized boolean isOnline() {
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // No active network, or one not yet connected, both count as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    public synchronized  void setListener(Listener listener) {
        this.listener = listener;
    }

    public class Receiver extends BroadcastReceiver {

        private Receiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                return;
            }

            boolean isOnline = isOnline();

            synchronized (NetworkReceiver.this) {

                printNetworkStatus();

                boolean isOnlineStatusChanged = (currentOnlineStatus != isOnline);
                String logMessage = "isOnlineStatusChanged=" + isOnlineStatusChanged +
                                    ",isOnline=" + isOnline;

                AnuLogUtil.d(TAG, logMessage);
                // The listener runs while the lock is held, so setListener waits until the
                // callback returns.
                if (isOnlineStatusChanged && listener != null) {
                    if (isOnline) {
                        listener.onNetworkConnected();
                    } else {
                        listener.onNetworkDisconnected();
                    }
                }
                currentOnlineStatus = isOnline;
            }
        }
    }

    private void printNetworkStatus() {
        Network[] networks = connMgr.getAllNetworks();
        StringBuilder sb = new StringBuilder();
        for (Network network : networks) {
            NetworkInfo nInfo = connMgr.getNetworkInfo(network);
            if (nInfo != null) {
                String typeName =  nInfo.getTypeName();
                boolean isConnected = nInfo.isConnected();
                sb.append("[");
                sb.append("typeName=");
                sb.append(typeName);
                sb.append(",isConnected=");
                sb.append(isConnected);
                sb.append("]");
            }
        }
        // An empty builder means no network had info, so a fixed message is logged instead.
        String logMessage = "current connectStatus:\n"
                + (TextUtils.isEmpty(sb) ? "none network connected!" : sb);
        AnuLogUtil.d(TAG, logMessage);
    }
}
