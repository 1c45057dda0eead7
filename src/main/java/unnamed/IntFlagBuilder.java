package unnamed;

import com.squareup.protos.feature.relay.flags.message.FlagConfig;
import com.squareup.protos.feature.relay.flags.v2.message.IntFlag;
import com.squareup.wire.Message;

public final class IntFlagBuilder extends Message.Builder<IntFlag, IntFlagBuilder> {
    public String name;
    public FlagConfig config;

    @Override
    public final IntFlag build() {
        return new IntFlag(this.name, this.config, this.buildUnknownFields());
    }
}
