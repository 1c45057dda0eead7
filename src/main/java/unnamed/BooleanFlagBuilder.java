/*
 * Wire builder for BooleanFlag: callers assign key and config directly, then build() passes both,
 * plus any unknown fields the base builder collected, into a new message.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.FlagConfig;
import com.squareup.protos.feature.relay.flags.v2.message.BooleanFlag;
import com.squareup.wire.Message;

public final class BooleanFlagBuilder extends Message.Builder<BooleanFlag, BooleanFlagBuilder> {
    public String key;
    public FlagConfig config;

    @Override // com.squareup.wire.Message.Builder
    public final BooleanFlag build() {
        return new BooleanFlag(this.key, this.config, buildUnknownFields());
    }
}
