/*
 * Reports whether a network is available by delegating to EasyDeviceInfo's EasyNetworkMod.
 */
package com.galvoro.core.util;

import android.content.Context;

import github.nisrulz.easydeviceinfo.base.EasyNetworkMod;

@SuppressWarnings("Deprecated")
public class NetworkUtil {

    @Deprecated
    public static boolean isNetworkConnected(Context ctx) {
        return new EasyNetworkMod(ctx).isNetworkAvailable();
    }
}
