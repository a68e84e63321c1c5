// Stand-in for the Zoom Video SDK (not served): the SDK's data folder under the app's files.
package com.zipow.cmmlib;

import android.content.Context;

import java.io.File;

import us.zoom.libtools.utils.ZMContextUtil;

public class AppUtil {
    /** The data folder (internal files, else external files), made when create is set; "" without a context. */
    public static String getDataPath(boolean create, boolean internal) {
        Context context = ZMContextUtil.getContext();
        if (context == null) {
            return "";
        }
        File base = internal ? context.getFilesDir() : context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), "data");
        if (create) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
