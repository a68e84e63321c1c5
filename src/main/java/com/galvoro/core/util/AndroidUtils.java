/*
 * Static helpers for device and app details, screenshots and outside intents. getDeviceInfo
 * gathers package data, ANDROID_ID and the cached advertising id into a DeviceInfo, which
 * getDeviceId and getUserAgent read. The advertising id is kept in SharedPreferences and refreshed
 * in the background, so callers get the last stored value. takeScreenShot captures an activity's
 * window, and saveScreenshoot writes the capture as a PNG into the getScreenshootFolder folder and
 * prunes that folder. getLatestScreenshoot finds the newest file by modification time.
 */
package com.galvoro.core.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings.Secure;
import android.view.View;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.identifier.AdvertisingIdClient.Info;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class AndroidUtils {

    /**
     * Serves as both the SharedPreferences file name and the key inside that file.
     */
    public static final String ADVERTISING_ID = "AdvertisingId";

    /**
     * Uses the system display density rather than a Context's: at density 2.625, 10 dp becomes
     * 26.25, which rounds to 26 px.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * (Resources.getSystem().getDisplayMetrics().density));
    }

    /**
     * Null or empty input gives ""; only the first character changes, so "foo bar" becomes "Foo
     * bar".
     */
    public static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Starts a background refresh and returns the cached id, which stays "" until a refresh has
     * stored one.
     */
    public static String getAdvertisingId(Context context) {
        return getAdvertisingId(context, true);
    }

    /**
     * Returns null when ANDROID_ID could not be read, because getDeviceInfo then leaves deviceId
     * unset.
     */
    public static String getDeviceId(Context context) throws NameNotFoundException {
        DeviceInfo info = getDeviceInfo(context);
        return info.getDeviceId();
    }

    public static DeviceInfo getDeviceInfo(Context context) throws NameNotFoundException {
        PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setPackageName(pi.packageName);
        deviceInfo.setVersionName(pi.versionName);
        deviceInfo.setVersionCode(pi.versionCode);
        // A failure to read ANDROID_ID is swallowed, so the rest of the info is still returned
        // with a null deviceId.
        try {
            deviceInfo.setDeviceId(Secure.getString(context.getContentResolver(), Secure.ANDROID_ID));
        } catch (Exception ignored) {
        }
        // Reads the cached advertising id without starting a refresh.
        deviceInfo.setAdvertisingId(getAdvertisingId(context, false));
        return deviceInfo;
    }

    public static String getDeviceName() {
        String manu = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker when the model already starts with it, ignoring case: maker
        // "foo" with model "Foo 3" gives "Foo 3", and with model "Z9" gives "Foo Z9".
        if (model.toLowerCase().startsWith(manu.toLowerCase())) {
            return capitalize(model);
        } else {
            return capitalize(manu) + " " + model;
        }
    }

    /**
     * Returns "" rather than null when there is no screenshot.
     */
    public static String getLatestScreenShootPath(Context context) {
        File shotFile = getLatestScreenshoot(context);
        if (shotFile != null) {
            return shotFile.getAbsolutePath();
        }
        return "";
    }

    public static File getLatestScreenshoot(Context context) {
        File folder = getScreenshootFolder(context);
        if (folder.exists() && folder.isDirectory()) {
            File[] files = folder.listFiles();
            if (files != null && files.length > 0) {
                // Sorts newest first by lastModified, so files[0] is the latest; every entry in
                // the folder counts, and an empty or unreadable folder gives null.
                Arrays.sort(files, (File file1, File file2) -> {
                    if (file1.lastModified() > file2.lastModified()) {
                        return -1;
                    } else if (file1.lastModified() < file2.lastModified()) {
                        return 1;
                    } else {
                        return 0;
                    }
                });
            }
            if (files != null && files.length > 0) {
                return files[0];
            }
        }
        return null;
    }

    public static File getScreenshootFolder(Context context) {
        // Sits under the app's internal files directory and is created on first use; the File is
        // returned even if mkdirs fails, and readers such as getLatestScreenshoot still check
        // exists().
        File folder = new File(context.getFilesDir(), "screenshoots");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    public static String getUserAgent(Context context) throws NameNotFoundException {
        DeviceInfo info = getDeviceInfo(context);
        return getUserAgent(info);
    }

    public static void openGooglePlay(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            // Limits the intent to the Play Store app. When that app is absent, the catch opens
            // the web page instead, and if nothing handles that either, the exception reaches the
            // caller.
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            //Open Google Play in Web Browser
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void sendEmail(Context context, String toEmailAddr) {
        Timber.i("sendEmail() to " + toEmailAddr);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setData(Uri.parse("mailto:"));
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{toEmailAddr});

        try {
            // When no app can handle the send intent, the failure is only logged.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Timber.e(ex);
        }
    }

    public static void takeScreenShot(Activity activity, final ShakeDetector.OnTakeScreenListener listener) {
        // A null activity does nothing, and the listener is not called.
        if (activity == null)
            return;
        try {
            View v = activity.getWindow().getDecorView();
            v.setDrawingCacheEnabled(true);
            v.buildDrawingCache(true);
            // The bitmap comes from the view's drawing cache, so it is saved before the cache is
            // destroyed.
            Bitmap snapshotBitmap = v.getDrawingCache(true);
            boolean saved = saveScreenshoot(snapshotBitmap, activity.getApplicationContext());
            v.destroyDrawingCache();
            v.setDrawingCacheEnabled(false);
            // saveScreenshoot has already recycled the bitmap, so this check avoids a second
            // recycle.
            if (!snapshotBitmap.isRecycled())
                snapshotBitmap.recycle();
            // The listener is told only about a shot that was written; any exception is logged,
            // and the listener is not called.
            if (saved) listener.onTook();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Recycles bitmap in all cases, so callers must not use it afterwards. File names have
     * one-second resolution, so two shots in the same second overwrite each other. Returns false,
     * leaving no file, when the shot could not be written.
     */
    public static boolean saveScreenshoot(Bitmap bitmap, Context context) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US);
        File folder = AndroidUtils.getScreenshootFolder(context);
        if (!folder.exists() && !folder.isDirectory()) {
            folder.mkdirs();
        }
        File[] files = folder.listFiles();
        // Removes at most one file, the oldest, and only when more than five exist: six entries
        // become five plus the new shot, and ten become nine plus one.
        if (files != null && files.length > 5) {
            // newest first, so the oldest screenshot is deleted
            Arrays.sort(files, (File o1, File o2) -> {
                if (o1.lastModified() > o2.lastModified()) {
                    return -1;
                } else if (o1.lastModified() < o2.lastModified()) {
                    return 1;
                } else {
                    return 0;
                }
            });
            try {
                // A failed delete is ignored, and the new shot is still written.
                FileUtils.forceDelete(files[files.length - 1]);
            } catch (IOException ignored) {
            }
        }
        // Locale.US keeps the timestamp digits ASCII whatever the device locale.
        File screenShootFile = new File(AndroidUtils.getScreenshootFolder(context),
                "screenshoot_" + dateFormat.format(new Date(System.currentTimeMillis())) + ".png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(screenShootFile);
            if (!bitmap.compress(CompressFormat.PNG, 50, fos)) {
                // Turning a false result into an exception routes it through the catch, which
                // deletes the partial file and returns false.
                throw new IOException("Bitmap compress returned false");
            }
            fos.flush();
            return true;
        } catch (Exception e) {
            Timber.e(e);
            screenShootFile.delete();
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    public static String getAdvertisingId(final Context context, boolean reload) {
        final SharedPreferences sp = context.getSharedPreferences(ADVERTISING_ID, Context.MODE_PRIVATE);
        String id = sp.getString(ADVERTISING_ID, "");
        if (reload) {
            // refresh the cached id in the background; the current call returns the cached value
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    Info info = null;
                    try {
                        info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    } catch (GooglePlayServicesNotAvailableException e) {
                        Timber.e(e);
                    } catch (GooglePlayServicesRepairableException e) {
                        Timber.e(e);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                    if (info != null) {
                        try {
                            sp.edit().putString(ADVERTISING_ID, info.getId()).apply();
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                    return null;
                }
            }.execute();
        }
        return id;
    }

    public static String getUserAgent(DeviceInfo info) {
        StringBuilder buf = new StringBuilder();
        String pkgName = info.getPackageName();
        // Any package name containing "doctor" selects the doctor label: version "2.1", device
        // "Foo Z9" and release "13" give "Android Doctor 2.1/Foo Z9/Android 13".
        String appName = pkgName.contains("doctor") ? "Android Doctor" : "Android Patient";
        String version = info.getVersionName();
        String deviceName = getDeviceName();
        String os = "Android " + Build.VERSION.RELEASE;
        buf.append(appName).append(" ").append(version).append("/").append(deviceName).append("/").append(os);
        return buf.toString();
    }

    /**
     * Mutable holder filled by getDeviceInfo; its fields are public as well as reachable through
     * the accessors, deviceId may be null, and advertisingId may be "".
     */
    public static class DeviceInfo {
        public String getAdvertisingId() {
            return advertisingId;
        }

        public void setAdvertisingId(String advertisingId) {
            this.advertisingId = advertisingId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public Integer getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(Integer versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String packageName;
        public String versionName;
        public Integer versionCode;
        public String deviceId;
        public String advertisingId;
    }

}
