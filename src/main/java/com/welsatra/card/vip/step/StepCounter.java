/*
 * Keeps one process-wide listener on the default step counter sensor and caches its latest reading
 * in a volatile field. Any thread can then read the count at once, without waiting on the sensor.
 */
package com.welsatra.card.vip.step;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.welsatra.card.vip.BcBuyApplication;

/**
 * The device's step count since boot, from its step counter sensor (0 until the sensor reports, or
 * on a device without one). Listens from the first getInstance on.
 */
public final class StepCounter implements SensorEventListener {

    private static StepCounter instance;

    private volatile long stepCount;

    private StepCounter() {
    }

    /**
     * Synchronized, so calls racing from several threads make one instance and register it only
     * once.
     */
    public static synchronized StepCounter getInstance() {
        if (instance == null) {
            instance = new StepCounter();
            SensorManager manager = (SensorManager) BcBuyApplication.getAppContext().getSystemService(Context.SENSOR_SERVICE);
            Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            if (sensor != null) {
                // Nothing here unregisters the listener, so listening lasts as long as the
                // process.
                manager.registerListener(instance, sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
        return instance;
    }

    public long getStepCount() {
        return stepCount;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The sensor reports a running total as a float in values[0]; the cast drops any fraction,
        // so 1234.0 becomes 1234.
        stepCount = (long) event.values[0];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
