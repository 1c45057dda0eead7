/*
 * Wire message builder for DeviceCredential. Callers set the two public string fields, then
 * build() copies them, together with any collected unknown fields, into a new message.
 */
package unnamed;

import com.squareup.protos.connect.v2.DeviceCredential;
import com.squareup.wire.Message;

public final class DeviceCredentialBuilder extends Message.Builder<DeviceCredential, DeviceCredentialBuilder> {
    public String deviceId;
    public String deviceSecret;

    @Override
    public final DeviceCredential build() {
        return new DeviceCredential(deviceId, deviceSecret, buildUnknownFields());
    }
}
