// Stand-in for the Zoom Video SDK sample app (not served): names an SDK error code.
package us.zoom.sdksample.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import us.zoom.sdk.ZoomVideoSDKErrors;

public class ErrorMsgUtil {
    public static String getMsgByErrorCode(int errorCode) {
        for (Field f : ZoomVideoSDKErrors.class.getFields()) {
            try {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class && f.getInt(null) == errorCode) {
                    return f.getName();
                }
            } catch (IllegalAccessException ignored) {
            }
        }
        return "Unknown error";
    }
}
