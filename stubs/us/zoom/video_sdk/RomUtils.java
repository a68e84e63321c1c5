// Stand-in for the Zoom Video SDK (not served): which vendor ROM the device runs.
package us.zoom.video_sdk;

import android.os.Build;

import java.lang.reflect.Method;

public class RomUtils {
    /** The MIUI version from ro.miui.ui.version.code (e.g. 12), or -1 when the ROM is not MIUI. */
    public static int getMiuiVersion() {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String code = (String) get.invoke(null, "ro.miui.ui.version.code");
            return code == null || code.isEmpty() ? -1 : Integer.parseInt(code.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    public static boolean isMeizu() {
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER) || "meizu".equalsIgnoreCase(Build.BRAND);
    }
}
