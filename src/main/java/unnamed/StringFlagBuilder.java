package unnamed;

import com.squareup.protos.feature.relay.flags.message.FlagConfig;
import com.squareup.protos.feature.relay.flags.v2.message.StringFlag;
import com.squareup.wire.Message;

/**
 * Wire builder of StringFlag, under the field names its newBuilder() sets; either may stay null.
 */
public final class StringFlagBuilder extends Message.Builder<StringFlag, StringFlagBuilder> {
    public String flag_key;
    public FlagConfig flag_config;

    @Override
    public final StringFlag build() {
        return new StringFlag(this.flag_key, this.flag_config, buildUnknownFields());
    }
}
