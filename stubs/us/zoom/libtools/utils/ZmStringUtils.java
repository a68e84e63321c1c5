// Stand-in for the Zoom Video SDK's libtools (not served): string helpers.
package us.zoom.libtools.utils;

import androidx.annotation.Nullable;

public class ZmStringUtils {
    public static boolean isEmptyOrNull(@Nullable String s) {
        return s == null || s.isEmpty();
    }
}
