/*
 * Wire builder for the unified-eventing Device message; callers set whichever fields they have,
 * and build hands them with the collected unknown fields to the Device constructor.
 */
package unnamed;

import com.squareup.protos.unifiedeventing.messages.Device;
import com.squareup.protos.unifiedeventing.messages.ScreenOrientation;
import com.squareup.wire.Message;

public final class DeviceBuilder extends Message.Builder<Device, DeviceBuilder> {
    public String appVersion;
    public String firmwareVersion;
    public Boolean isTablet;
    public String manufacturer;
    public String model;
    public String name;
    public String serialNumber;
    public Integer sdkVersion;
    /**
     * The only field with a default: an unset orientation is sent as UNKNOWN_SCREEN_ORIENTATION,
     * not null.
     */
    public ScreenOrientation screenOrientation = ScreenOrientation.UNKNOWN_SCREEN_ORIENTATION;
    public Long timestamp;

    @Override
    public final Device build() {
        // Arguments follow the Device constructor's order, not the field order above.
        return new Device(this.serialNumber, this.model, this.manufacturer, this.firmwareVersion, this.name, this.sdkVersion, this.appVersion, this.screenOrientation, this.isTablet, this.timestamp, buildUnknownFields());
    }
}
