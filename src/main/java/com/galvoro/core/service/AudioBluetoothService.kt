/*
 * Started service that opens Bluetooth HEADSET and A2DP profile proxies and closes them when
 * destroyed. Each onStartCommand requests both proxies again; the listener appends every non-null
 * proxy it receives to proxyList, and onDestroy closes each stored pair using its profile id.
 * Binding is not supported, since onBind returns null.
 */
package com.galvoro.core.service

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.os.IBinder
import timber.log.Timber

class AudioBluetoothService : Service() {
    private val proxyList = mutableListOf<Pair<Int, BluetoothProfile>>()
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            proxyList.forEach {
                BluetoothAdapter.getDefaultAdapter()
                    .closeProfileProxy(it.first, it.second)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        registerListeners()
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand and requests the proxies again.
        return START_STICKY
    }

    private val serviceListener = object : BluetoothProfile.ServiceListener {
        override fun onServiceDisconnected(profile: Int) {
        }

        override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
            if (proxy == null) return
            proxyList.add(profile to proxy)
        }
    }

    private fun registerListeners() {
        try {
            BluetoothAdapter.getDefaultAdapter()
                .getProfileProxy(this, serviceListener, BluetoothProfile.HEADSET)
            BluetoothAdapter.getDefaultAdapter()
                .getProfileProxy(this, serviceListener, BluetoothProfile.A2DP)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
