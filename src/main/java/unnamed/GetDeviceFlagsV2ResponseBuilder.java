/*
 * Holds the status and device flags of a GetDeviceFlagsV2Response, which callers assign directly
 * before build() passes them to the message constructor.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.Status;
import com.squareup.protos.feature.relay.flags.v2.message.DeviceFlagsResponse;
import com.squareup.protos.feature.relay.flags.v2.message.GetDeviceFlagsV2Response;
import com.squareup.wire.Message;

/** Builder of GetDeviceFlagsV2Response: the fields newBuilder() hands over, built back through the constructor. */
public final class GetDeviceFlagsV2ResponseBuilder extends Message.Builder<GetDeviceFlagsV2Response, GetDeviceFlagsV2ResponseBuilder> {
    public Status status;
    public DeviceFlagsResponse device_flags;

    @Override
    public GetDeviceFlagsV2Response build() {
        // Unset fields are passed as null, and the builder's recorded unknown fields go last.
        return new GetDeviceFlagsV2Response(this.status, this.device_flags, buildUnknownFields());
    }
}
