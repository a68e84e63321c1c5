package co.velvezo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object SystemUtils {
    /** Opens this app's page in the system settings, where its permissions are granted. */
    fun openAppPermission(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
