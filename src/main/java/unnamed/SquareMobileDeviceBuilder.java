/*
 * Wire builder whose build passes the device id, user attributes and collected unknown fields to a
 * new device message; either field may still be null at that point.
 */
package unnamed;

import com.squareup.protos.feature.relay.common.UserAttributes;
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice;
import com.squareup.wire.Message;

public final class SquareMobileDeviceBuilder extends Message.Builder {
    public String deviceId;
    public UserAttributes userAttributes;

    @Override
    public final Message build() {
        return new SquareMobileDevice(this.deviceId, this.userAttributes, buildUnknownFields());
    }
}
