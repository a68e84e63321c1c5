package ai.dordevik.anurasdk.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class Gyroscope {

    private Listener listener;

    public interface Listener {
        void onRotation(float x, float y, float z);
    }

    public Gyroscope(Context context) {

        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

        SensorEventListener listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent sensorEvent) {
                // Shares the monitor with setListener, so a listener swap never happens during a
                // callback.
                synchronized (Gyroscope.this) {
                    if (Gyroscope.this.listener != null) {
                        // For TYPE_GYROSCOPE, values 0 to 2 are the rotation rates around the x, y
                        // and z axes in rad/s.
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

        // Registration happens once, at construction. Events that arrive while no listener is set
        // are dropped.
        sensorManager.registerListener(listener, gyroscope, SensorManager.SENSOR_DELAY_GAME);
    }

    public synchronized  void setListener(Listener listener) {
        this.listener = listener;
    }
}
