package co.velvezo

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import java.io.File

/**
 * <pre>
 * 在 filesDir 下的指定目录中确定目标文件
 * 如果该文件已存在，则在文件名前加序号 "(i) " 以得到不重复的文件
 * @param dir filesDir 下的子目录
 * @param fileName 文件名
 * @return 目标文件
 * </pre>
 */
fun Context.createAppFile(dir: String, fileName: String): File {
    val root = File(filesDir, dir)
    if (!root.exists()) root.mkdirs()
    //文件名去掉扩展名的部分及扩展名
    val temp = File(fileName)
    val prefix = temp.nameWithoutExtension
    val ext = temp.extension
    //目标文件
    var target = File(root, fileName)
    var i = 0
    // For "a.txt", this tries "(1) a.txt", then "(2) a.txt", until one is free. A name without an
    // extension gets a trailing dot.
    while (target.exists()) {
        i++
        val backupFileName = String.format("($i) %s.%s", prefix, ext)
        target = File(root, backupFileName)
    }
    return target
}

object SystemUtils {

    /** Whether the user lets the app post notifications. */
    @JvmStatic
    fun checkNotificationServices(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Whether Do Not Disturb holds back some notifications. */
    @JvmStatic
    fun isDnDModeOn(context: Context): Boolean {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return false
        return manager.currentInterruptionFilter > NotificationManager.INTERRUPTION_FILTER_ALL
    }

    /** Whether GPS or network location is switched on. */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /** Opens the system settings page of this app, where its permissions are granted. */
    @JvmStatic
    fun openAppPermission(context: Context?) {
        context ?: return
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Opens the system page where location services are switched on. */
    @JvmStatic
    fun openSettingsLocation(context: Context?) {
        context ?: return
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens the system page of this app's notification settings. */
    @JvmStatic
    fun goAppNotificationSetting(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
