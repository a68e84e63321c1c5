package com.galvoro.core.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionChecker {

    /** Whether every one of [permissions] is granted. */
    @JvmStatic
    fun isGranted(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    @JvmName("isGrantedAll")
    fun isGranted(context: Context, permissions: Array<String>): Boolean = isGranted(context, *permissions)

    /** Asks for [permissions]; the answer reaches [fragment]'s onRequestPermissionsResult with [requestCode]. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun checkPermission(permissions: Array<String>, fragment: Fragment, requestCode: Int) {
        fragment.requestPermissions(permissions, requestCode)
    }

    /** Tells [onResult] whether every asked permission was granted; an empty (cancelled) answer is a refusal. */
    @JvmStatic
    fun onRequestPermissionResult(permissions: Array<out String>, grantResults: IntArray, onResult: (Boolean) -> Unit) {
        onResult(permissions.isNotEmpty() && grantResults.size == permissions.size &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }
}
