/*
 * Holds the status and the two flag responses of a GetAllFlagsV2Response in public mutable fields.
 * Callers assign them directly before build() passes them to the message constructor.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.Status;
import com.squareup.protos.feature.relay.flags.v2.message.AuthorizedFlagsResponse;
import com.squareup.protos.feature.relay.flags.v2.message.DeviceFlagsResponse;
import com.squareup.protos.feature.relay.flags.v2.message.GetAllFlagsV2Response;
import com.squareup.wire.Message;

/** Builder of GetAllFlagsV2Response: the fields newBuilder() hands over, built back through the constructor. */
public final class GetAllFlagsV2ResponseBuilder extends Message.Builder<GetAllFlagsV2Response, GetAllFlagsV2ResponseBuilder> {
    public Status status;
    public DeviceFlagsResponse device_flags_response;
    public AuthorizedFlagsResponse authorized_flags_response;

    @Override
    public GetAllFlagsV2Response build() {
        // Any field never assigned is passed as null. The unknown fields recorded on this builder
        // go in as the constructor's last argument, through buildUnknownFields().
        return new GetAllFlagsV2Response(this.status, this.device_flags_response, this.authorized_flags_response, buildUnknownFields());
    }
}
