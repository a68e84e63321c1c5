/*
 * Shares one ConnectivityManager callback, watching networks with internet capability, and passes
 * its available and lost events to every registered listener as true or false. startListening adds
 * a listener and registers the callback on first use. stopListening removes a listener and
 * unregisters the callback once none remain. Both read and set the shared AtomicBoolean that
 * records whether the callback is registered.
 */
package ai.dordevik.anurasdk.network

import ai.dordevik.anurasdk.utils.AnuLogUtil
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.annotation.RestrictTo
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Notify the registered listeners when the network change event occurs
 *
 * @suppress
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
object NetworkChangeNotifier {
    private const val TAG = "NetworkChangeNotifier"

    private val listeners: MutableList<NetworkChangeListener> by lazy {
        // A copy-on-write list lets the callback loop over listeners while other threads add or
        // remove them.
        CopyOnWriteArrayList<NetworkChangeListener>()
    }
    private var isNetworkCallbackRegistered = AtomicBoolean(false)

    @JvmStatic
    fun startListening(
        context: Context,
        listener: NetworkChangeListener
    ) {
        // Duplicates are kept, so a listener added twice is notified twice and needs two stops.
        listeners.add(
            listener
        )
        if (!isNetworkCallbackRegistered.get()) {
            val builder = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            val networkRequest = builder.build()
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
            isNetworkCallbackRegistered.set(true)
        }
    }

    @JvmStatic
    fun stopListening(
        context: Context,
        listener: NetworkChangeListener?
    ) {
        listeners.remove(listener)
        // With two listeners started and one stopped, the callback stays registered. A null
        // listener removes nothing, but the empty check still runs.
        if (listeners.isEmpty() && isNetworkCallbackRegistered.get()) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(networkCallback)
            isNetworkCallbackRegistered.set(false)
        }
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Android calls this for each matching network, so listeners may get true more than once.
        override fun onAvailable(network: Network) {
            AnuLogUtil.d(TAG, "network onAvailable")
            for (listener in listeners) {
                listener.onChange(true)
            }
        }

        // A single lost network sends false even when another matching network is still up.
        override fun onLost(network: Network) {
            AnuLogUtil.w(TAG, "network onLost")
            for (listener in listeners) {
                listener.onChange(false)
            }
        }
    }

    interface NetworkChangeListener {
        fun onChange(isAvailable: Boolean)
    }
}
