/*
 * Holds one battery reading and, when invoked with a React Native WritableMap, writes it into that
 * map as three entries: batteryLevel as a double, batteryStatus as a string and isCharging as a
 * boolean. The argument must be a WritableMap or the cast throws ClassCastException, and the
 * result is always Unit.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;
import com.stripe.stripeterminal.external.models.BatteryStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BatteryStatusWriter implements Function1 {
    public final float batteryLevel;
    public final boolean charging;
    public final BatteryStatus batteryStatus;

    public BatteryStatusWriter(float batteryLevel, BatteryStatus batteryStatus, boolean charging) {
        this.batteryLevel = batteryLevel;
        this.batteryStatus = batteryStatus;
        this.charging = charging;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        WritableMap map = (WritableMap) obj;
        map.putDouble("batteryLevel", this.batteryLevel);
        String batteryStatus;
        // The three known statuses map to their own names and any other value maps to UNKNOWN; a
        // null status throws NullPointerException here.
        switch (this.batteryStatus) {
            case CRITICAL:
                batteryStatus = "CRITICAL";
                break;
            case LOW:
                batteryStatus = "LOW";
                break;
            case NOMINAL:
                batteryStatus = "NOMINAL";
                break;
            default:
                batteryStatus = "UNKNOWN";
                break;
        }
        map.putString("batteryStatus", batteryStatus);
        map.putBoolean("isCharging", this.charging);
        return Unit.INSTANCE;
    }
}
