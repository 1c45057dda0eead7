/*
 * Wire builder that gathers device flags and a multipass group and assembles them into a
 * ContextFlags message.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.v2.message.ContextFlags;
import com.squareup.protos.feature.relay.flags.v2.message.DeviceContextFlags;
import com.squareup.protos.feature.relay.flags.v2.message.MultipassGroup;
import com.squareup.wire.Message;

public final class ContextFlagsBuilder extends Message.Builder<ContextFlags, ContextFlagsBuilder> {
    public DeviceContextFlags deviceFlags;
    public MultipassGroup multipassGroup;

    @Override // com.squareup.wire.Message.Builder
    public final ContextFlags build() {
        // Either field is null unless set beforehand, and unknown fields gathered by the base
        // builder are carried into the message.
        return new ContextFlags(this.deviceFlags, this.multipassGroup, buildUnknownFields());
    }
}
