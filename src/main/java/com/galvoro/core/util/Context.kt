/*
 * Extension helpers on Context, Activity, Fragment and Resources that start intents, name
 * temporary media files, set orientation and system bars, read resources and device state,
 * register the download-complete receiver, show toasts and check picture-in-picture. The functions
 * share no state. A few build on each other: createChooserIntent checks canHandleIntent first, and
 * both startIntentSafely variants fall back to showToast. registerReceiverDownloadFile is paired
 * with safeUnregisterReceiver, and hideSystemUi with showSystemUi.
 */
package com.galvoro.core.util

import android.app.Activity
import android.app.AppOpsManager
import android.app.DownloadManager
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Process
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.annotation.AnyRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.galvoro.core.R
import com.galvoro.core.util.extensions.appFormatToString
import com.galvoro.logger.appLogger
import mhealth.system.getAppLocale
import com.galvoro.core.util.IntentUtils
import java.io.File
import java.util.Locale

fun Context.canHandleIntent(intent: Intent): Boolean {
   return IntentUtils.isIntentAvailable(this, intent)
}

fun Context.createChooserIntent(intent: Intent, title: String): Intent? {
   // Returns null instead of a chooser when no handler is found, so callers must null-check before
   // starting it.
   return if (!canHandleIntent(intent)) null else Intent.createChooser(intent, title)
}

fun Context.createTempPhotoFile(extension: String): File {
   // An extension without a dot gets one, so "jpg" becomes ".jpg". Any string that already
   // contains a dot, such as ".png" or "tar.gz", is used unchanged.
   var ext = extension
   if (!extension.contains(".")) ext = ".$extension"

   val filesDir = this.filesDir

   val dir = File(filesDir, "media")
   // Only the media folder is created here; the returned file itself is not created on disk.
   if (!dir.exists()) dir.mkdirs()

   // Names use the current millisecond, so two calls in the same millisecond with the same
   // extension return the same path.
   return File(dir, "media-" + System.currentTimeMillis() + ext)
}

fun Activity.enableRotateScreen(enable: Boolean) {
   requestedOrientation =
      if (enable) ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

@ColorInt
fun Context.getCompatColor(@ColorRes colorRes: Int): Int {
   return getColor(colorRes)
}

fun Fragment.getAppLocale(): Locale {
   return requireContext().getAppLocale()
}

fun Context.getCountryCode(): String {
   // The network country ISO is uppercased, so "us" becomes "US".
   return (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso.uppercase()
}

fun Activity.getEngString(@StringRes textRes: Int, vararg args: Any): String {
   // This resolves through applicationContext, so the string follows the application's
   // configuration rather than any locale this activity applies itself.
   return this.applicationContext.getString(textRes, *args)
}

fun Context.getPriceText(currencySymbol: String?, price: Number?): String {
   // A null price is passed to the format as null rather than being formatted.
   return this.getString(
      R.string.format_currency_price, currencySymbol, price?.appFormatToString()
   )
}

// Get URI to drawable or any other resource type
fun Context.getResourceUri(@AnyRes res: Int): Uri {
   return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + this.packageName + "/" + res)
}

fun Activity.hideSystemUi() {
   val controller = WindowInsetsControllerCompat(window, window.decorView)
   controller.hide(WindowInsetsCompat.Type.systemBars())
   // Hidden bars reappear briefly on an edge swipe and then hide again. showSystemUi shows the
   // bars but leaves this behavior as it is.
   controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
}

fun Context.isGrantedAtLeastOne(vararg pers: String): Boolean {
   // Returns true at the first granted permission. An empty argument list returns false.
   for (per in pers) {
      if (ContextCompat.checkSelfPermission(this, per) == PackageManager.PERMISSION_GRANTED) return true
   }
   return false
}

fun Context.isScreenLocked(): Boolean {
   val myKM = getSystemService(
      Context.KEYGUARD_SERVICE
   ) as KeyguardManager
   if (myKM.isKeyguardLocked) {
      return true
   }
   return false
}

fun Resources.quickDimen(@DimenRes dimenRes: Int): Int {
   return getDimensionPixelSize(dimenRes)
}

fun Activity.registerReceiverDownloadFile(attachmentDownloadCompleteReceive: AttachmentDownloadCompleteReceiver) {
   try {
      // Listens for DownloadManager's completion broadcast, which
      // AttachmentDownloadCompleteReceiver handles.
      val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
      // From API 33 the export flag is passed explicitly. Exported lets the system download
      // manager, which runs outside this app, deliver the broadcast.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         registerReceiver(attachmentDownloadCompleteReceive, intentFilter, Context.RECEIVER_EXPORTED)
      } else {
         registerReceiver(attachmentDownloadCompleteReceive, intentFilter)
      }

   } catch (e: Exception) {
      // Failures are only logged, so the caller cannot tell that registration failed.
      appLogger.error("registerReceiverDownloadFile", e)
   }
}

fun Context.safeUnregisterReceiver(broadcastReceiver: BroadcastReceiver) {
   try {
      unregisterReceiver(broadcastReceiver)
   } catch (e: Exception) {}
}

fun Activity.showSystemUi() {
   val controller = WindowInsetsControllerCompat(window, window.decorView)
   controller.show(WindowInsetsCompat.Type.systemBars())
}

@MainThread
fun Context.showToast(text: String) {
   // Both overloads use the long toast duration.
   Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

@MainThread
fun Context.showToast(@StringRes text: Int) {
   Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

fun Context.startIntentSafely(intent: Intent) {
   try {
      startActivity(intent)
   } catch (e: Throwable) {
      appLogger.error("", e)
      showToast("Something went wrong")
   }
}

fun Fragment.startIntentSafely(intent: Intent) {
   try {
      startActivity(intent)
   } catch (e: Throwable) {
      appLogger.error("", e)
      // The toast goes through the host activity.
      requireActivity().showToast("Something went wrong")
   }
}

fun Context.supportPipMode(): Boolean {
   val currentApiVersion = Build.VERSION.SDK_INT
   var supportPipMode = false
   // PiP counts as supported only when the device has the feature, the API level is at least 26,
   // and this app's PiP app-op is MODE_ALLOWED, so a user who switched PiP off in settings gets
   // false.
   if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
      val appOpsManager = this.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
      // This is the minimum api requires to switch to picture in picture
      if (currentApiVersion >= Build.VERSION_CODES.O) {
         // From API 29 unsafeCheckOpNoThrow replaces the deprecated checkOpNoThrow; both check the
         // op for this uid and package.
         val optionInPicture = if (Build.VERSION_CODES.Q <= currentApiVersion) {
            appOpsManager.unsafeCheckOpNoThrow(
               AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
               Process.myUid(),
               packageName
            )
         } else {
            appOpsManager.checkOpNoThrow(
               AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
               Process.myUid(),
               packageName
            )
         }
         supportPipMode = optionInPicture == AppOpsManager.MODE_ALLOWED
      }
   }
   return supportPipMode
}
