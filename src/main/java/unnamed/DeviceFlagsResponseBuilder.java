/*
 * Wire message builder: callers set the public mobile device, browser and flag group fields, then
 * build() makes a DeviceFlagsResponse from them plus the unknown fields gathered by the base
 * builder.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.SquareBrowser;
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice;
import com.squareup.protos.feature.relay.flags.v2.message.DeviceFlagsResponse;
import com.squareup.protos.feature.relay.flags.v2.message.FlagGroupsResponse;
import com.squareup.wire.Message;

public final class DeviceFlagsResponseBuilder extends Message.Builder {
    public SquareBrowser browser;
    public FlagGroupsResponse flagGroups;
    public SquareMobileDevice mobileDevice;

    @Override // com.squareup.wire.Message.Builder
    public final Message build() {
        // Fields left unset are passed on as null.
        return new DeviceFlagsResponse(this.mobileDevice, this.browser, this.flagGroups, buildUnknownFields());
    }
}
