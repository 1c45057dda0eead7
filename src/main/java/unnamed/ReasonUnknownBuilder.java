/*
 * A Wire message builder for ReasonUnknown. build() passes only the builder's collected unknown
 * fields to the message constructor.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.ReasonUnknown;
import com.squareup.wire.Message;

public final class ReasonUnknownBuilder extends Message.Builder<ReasonUnknown, ReasonUnknownBuilder> {
    public ReasonUnknownBuilder() {
    }

    @Override // com.squareup.wire.Message.Builder
    public final ReasonUnknown build() {
        return new ReasonUnknown(buildUnknownFields());
    }
}
