package unnamed;

import com.squareup.protos.feature.relay.flags.v2.message.GetDeviceFlagsV2Response;
import com.squareup.server.StandardResponse;

/** DeviceFlagsApi's response. */
public class DefaultStandardResponse extends StandardResponse<GetDeviceFlagsV2Response> {
    public DefaultStandardResponse(MoshiInstance<GetDeviceFlagsV2Response> factory) {
        super(factory);
    }
}
