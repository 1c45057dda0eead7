/*
 * Stand-in for the device's accelerometer: Robolectric's sensor manager lists no sensor unless a test adds one, and a
 * device has its accelerometer from the start (vision-camera's device orientation manager follows it through
 * OrientationEventListener). This lifecycle plugin (src/test/resources/META-INF/services) lists one before each test's
 * Application is made; it sends no reading of its own, so the device stays as held upright until a run turns it by
 * sending a reading through Robolectric's sensor manager (ShadowSensorManager.sendSensorEventToListeners) (wired for every run).
 */
package standins;

import android.hardware.Sensor;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.SensorBuilder;
import org.robolectric.shadows.ShadowSensorManager;

public final class HostAccelerometer implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // the sensor manager's list is one for the sandbox, emptied after each test
        new ShadowSensorManager().addSensor(SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build());
    }
}
