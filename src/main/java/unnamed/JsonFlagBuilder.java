/*
 * Wire builder for JsonFlag: name and config are set directly, then build pairs them with any
 * unknown fields the builder gathered.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.FlagConfig;
import com.squareup.protos.feature.relay.flags.v2.message.JsonFlag;
import com.squareup.wire.Message;

public final class JsonFlagBuilder extends Message.Builder<JsonFlag, JsonFlagBuilder> {
    public String name;
    public FlagConfig config;

    @Override
    public final JsonFlag build() {
        return new JsonFlag(this.name, this.config, buildUnknownFields());
    }
}
