/*
 * Watches the accelerometer between start and stop. When the acceleration magnitude passes a
 * threshold, it calls AndroidUtils.takeScreenShot with the activity and the listener. lastShakeAt
 * keeps the time of the last accepted shake so repeats within the gap are ignored.
 */
package com.galvoro.core.util

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Takes a screenshot of [activity] (see [AndroidUtils.takeScreenShot]) when the device is shaken, while started.
 */
class ShakeDetector(
    private val activity: Activity,
    private val listener: OnTakeScreenListener
) : SensorEventListener {

    fun interface OnTakeScreenListener {
        fun onTook()
    }

    /**
     * Null when the service is unavailable, in which case start and stop do nothing.
     */
    private val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private var lastShakeAt = 0L

    fun start() {
        // A device without an accelerometer registers nothing and never reports a shake.
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
    }

    /**
     * Same as stop, since the sensor listener is the only thing registered.
     */
    fun destroy() = stop()

    override fun onSensorChanged(event: SensorEvent) {
        // Readings become multiples of g. At rest, (0, 0, 9.81) gives a magnitude of about 1.0, so
        // only a sharp jolt passes 2.7.
        val (x, y, z) = event.values.map { it / SensorManager.GRAVITY_EARTH }
        val now = System.currentTimeMillis()
        // A force above 2.7 g counts as a shake; shakes closer than a second apart count once.
        if (sqrt(x * x + y * y + z * z) > SHAKE_THRESHOLD_G && now - lastShakeAt > SHAKE_GAP_MS) {
            lastShakeAt = now
            AndroidUtils.takeScreenShot(activity, listener)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    private companion object {
        const val SHAKE_THRESHOLD_G = 2.7f
        const val SHAKE_GAP_MS = 1000L
    }
}
