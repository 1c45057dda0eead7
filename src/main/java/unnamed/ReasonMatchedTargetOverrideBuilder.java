/*
 * Wire builder for ReasonMatchedTargetOverride; build creates a message carrying only the unknown
 * fields gathered on this builder.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.ReasonMatchedTargetOverride;
import com.squareup.wire.Message;

public final class ReasonMatchedTargetOverrideBuilder extends Message.Builder<ReasonMatchedTargetOverride, ReasonMatchedTargetOverrideBuilder> {
    @Override
    public ReasonMatchedTargetOverride build() {
        return new ReasonMatchedTargetOverride(this.buildUnknownFields());
    }
}
