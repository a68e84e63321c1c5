/*
 * Relays gyroscope readings to one listener, registering with the SensorManager at game rate only
 * while a listener is set. The sensor callback and setListener lock the same Gyroscope instance,
 * so once setListener clears the listener, no further rotation calls arrive.
 */
package ai.dordevik.anurasdk.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class Gyroscope {

    private Listener listener;
    private SensorManager sensorManager;
    private Sensor gyroscope;
    private SensorEventListener sensorEventListener;
    private boolean registered;

    public interface Listener {
        void onRotation(float x, float y, float z);
    }

    public Gyroscope(Context context) {

        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

        SensorEventListener listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                synchronized (Gyroscope.this) {
                    if (Gyroscope.this.listener != null) {
                        // These are the rates of rotation around the device x, y and z axes, in
                        // radians per second, as Android defines them for TYPE_GYROSCOPE.
                        Gyroscope.this.listener.onRotation(sensorEvent.values[0],
                                sensorEvent.values[1],
                                sensorEvent.values[2]);
                    }
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int i) {

            }
        };

        // Registration happens while a listener is set, and is released when it is cleared.
        sensorEventListener = listener;
    }

    public synchronized  void setListener(Listener listener) {
        this.listener = listener;
        if (listener != null && !registered) {
            // registered keeps the result, so a failed registration is retried by the next
            // non-null setListener; swapping one listener for another keeps the existing
            // registration.
            registered = sensorManager.registerListener(sensorEventListener, gyroscope,
                    SensorManager.SENSOR_DELAY_GAME);
        } else if (listener == null && registered) {
            sensorManager.unregisterListener(sensorEventListener);
            registered = false;
        }
    }
}
