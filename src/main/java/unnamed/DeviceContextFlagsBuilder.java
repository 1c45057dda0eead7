/*
 * Collects the three fields of a DeviceContextFlags message and builds it, together with any
 * unknown fields gathered by the base builder.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.SquareBrowser;
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice;
import com.squareup.protos.feature.relay.flags.v2.message.DeviceContextFlags;
import com.squareup.protos.feature.relay.flags.v2.message.FlagGroups;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

public final class DeviceContextFlagsBuilder extends Message.Builder<DeviceContextFlags, DeviceContextFlagsBuilder> {
    public SquareBrowser browser;
    public FlagGroups flagGroups;
    public SquareMobileDevice mobileDevice;

    @Override // com.squareup.wire.Message.Builder
    public final DeviceContextFlags build() {
        DeviceContextFlags.Companion companion = DeviceContextFlags.Companion;
        SquareMobileDevice squareMobileDevice = this.mobileDevice;
        SquareBrowser squareBrowser = this.browser;
        FlagGroups flagGroups = this.flagGroups;
        // flag_groups is required. mobileDevice and browser may be null, but a null flagGroups
        // makes build throw the exception from missingRequiredFields instead of returning a
        // message.
        if (flagGroups != null) {
            return new DeviceContextFlags(squareMobileDevice, squareBrowser, flagGroups, buildUnknownFields());
        }
        throw Internal.missingRequiredFields(flagGroups, "flag_groups");
    }
}
