/*
 * Immutable value holding an app's package, version name, version code and device ID.
 */
package co.velvezo

data class DeviceInfo(
    val packageName: String,
    val versionName: String,
    val versionCode: Int,
    val deviceId: String
)
