/*
 * Groups the consult-related permission checks on top of PermissionChecker.isGranted. Kotlin
 * callers use Context extensions. Java callers use top-level twins renamed with @JvmName, which
 * behave the same.
 */
package com.galvoro.core.util

import android.Manifest
import android.content.Context
import android.os.Build

/** What a video consult needs: microphone, camera, notifications (Android 13 on) and location. */
val consultPermissions: Array<String>
    get() = listOfNotNull(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
        Manifest.permission.POST_NOTIFICATIONS.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU },
        Manifest.permission.ACCESS_FINE_LOCATION,
    ).toTypedArray()

/**
 * The property getter already compiles to getConsultPermissions(), so this function needs a
 * different JVM name.
 */
@JvmName("consultPermissionsOf")
fun getConsultPermissions(): Array<String> = consultPermissions

/**
 * The array is rebuilt on each read, and every entry must be granted, including fine location and,
 * from Android 13, notifications.
 */
fun Context.checkConsultPermissions(): Boolean = PermissionChecker.isGranted(this, consultPermissions)

@JvmName("checkConsultPermissionsOf")
fun checkConsultPermissions(context: Context): Boolean = context.checkConsultPermissions()

fun Context.checkMicPermission(): Boolean = PermissionChecker.isGranted(this, Manifest.permission.RECORD_AUDIO)

fun Context.checkCameraPermission(): Boolean = PermissionChecker.isGranted(this, Manifest.permission.CAMERA)

@JvmName("checkCameraPermissionOf")
fun checkCameraPermission(context: Context): Boolean = context.checkCameraPermission()

/** Fine or coarse location. */
fun Context.checkLocationPermission(): Boolean =
    PermissionChecker.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
        PermissionChecker.isGranted(this, Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * Either location grant is enough, so coarse-only access still returns true.
 */
@JvmName("checkLocationPermissionOf")
fun checkLocationPermission(context: Context): Boolean = context.checkLocationPermission()

/** Before Android 13 posting notifications needs no permission. */
fun Context.checkNotificationPermission(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        PermissionChecker.isGranted(this, Manifest.permission.POST_NOTIFICATIONS)

@JvmName("checkNotificationPermissionOf")
fun checkNotificationPermission(context: Context): Boolean = context.checkNotificationPermission()
