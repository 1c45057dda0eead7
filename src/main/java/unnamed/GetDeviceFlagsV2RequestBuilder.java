/*
 * Wire message builder for GetDeviceFlagsV2Request. Callers assign the four public fields
 * directly, and any they leave unset stay null. build passes the fields in constructor order,
 * together with the unknown fields gathered by the base Message.Builder, to create an immutable
 * request.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject;
import com.squareup.protos.feature.relay.flags.v2.message.DeviceContextFlags;
import com.squareup.protos.feature.relay.flags.v2.message.GetDeviceFlagsV2Request;
import com.squareup.wire.Message;

public final class GetDeviceFlagsV2RequestBuilder extends Message.Builder<GetDeviceFlagsV2Request, GetDeviceFlagsV2RequestBuilder> {
    public LaunchDarklyProject launchDarklyProject;
    public DeviceContextFlags deviceContextFlags;
    public Boolean includeInactive;
    public Boolean includeArchived;

    @Override
    public final GetDeviceFlagsV2Request build() {
        return new GetDeviceFlagsV2Request(this.launchDarklyProject, this.deviceContextFlags,
                                                  this.includeInactive, this.includeArchived,
                                                  this.buildUnknownFields());
    }
}
