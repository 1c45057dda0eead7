/*
 * Stand-in for the device's accelerometer: Robolectric's sensor manager lists no sensor unless a test adds one, and a
 * device has its accelerometer from the start (vision-camera's device orientation manager follows it through
 * OrientationEventListener). This lifecycle plugin (src/test/resources/META-INF/services) lists one before each test's
 * Application is made. Its [Readings] (a sensor manager shadow, robolectric.properties) give a listener that registers
 * for it the device as it is held, on the main looper, as a device's sensor does: upright (gravity along y) until a run
 * turns it by sending a reading through Robolectric's sensor manager (ShadowSensorManager.sendSensorEventToListeners)
 * (wired for every run).
 */
package standins;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.SensorBuilder;
import org.robolectric.shadows.ShadowSensorManager;

public final class HostAccelerometer implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // the sensor manager's list is one for the sandbox, emptied after each test
        new ShadowSensorManager().addSensor(SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build());
        Readings.held = new float[] {0f, SensorManager.GRAVITY_EARTH, 0f};
    }

    /** The accelerometer's readings: the device as it is held, upright unless a run has turned it (one for the sandbox, as the listeners are). */
    @Implements(SensorManager.class)
    public static class Readings extends ShadowSensorManager {
        private static float[] held;

        @Implementation
        @Override
        protected boolean registerListener(SensorEventListener listener, Sensor sensor, int rate) {
            boolean registered = super.registerListener(listener, sensor, rate);
            if (registered && sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (hasListener(listener, sensor)) {
                        listener.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(held.clone()).build());
                    }
                });
            }
            return registered;
        }

        @Override
        public void sendSensorEventToListeners(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) held = event.values.clone();
            super.sendSensorEventToListeners(event);
        }
    }
}
