/*
 * Keeps one static Context. setAppContext stores the application context of its argument, or
 * clears it on null, and getContext returns what is stored.
 */
package us.zoom.libtools.utils;

import android.content.Context;

import androidx.annotation.Nullable;

public class ZMContextUtil {
    @Nullable
    private static Context appContext;

    public static @Nullable Context getContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
            return;
        }
        appContext = null;
    }
}
