package unnamed;

import com.squareup.protos.feature.relay.flags.message.FlagConfig;
import com.squareup.wire.Message;

/**
 * Wire builder of FlagConfig, under the field names its newBuilder() sets; an unset flag stays null.
 */
public final class FlagConfigBuilder extends Message.Builder<FlagConfig, FlagConfigBuilder> {
    public Boolean include_value_expiration_on_staleness;
    public Boolean include_value_cooldown_on_crash;

    @Override
    public final FlagConfig build() {
        return new FlagConfig(this.include_value_expiration_on_staleness, this.include_value_cooldown_on_crash, buildUnknownFields());
    }
}
