/*
 * Collects the status, string value, variant, flag config and evaluation metadata of a string flag
 * response in public fields, and builds the Wire message from them plus any unknown fields
 * gathered.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.Status;
import com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata;
import com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse;
import com.squareup.protos.feature.relay.flags.v2.message.StringFlagResponse;
import com.squareup.wire.Message;

public final class StringFlagResponseBuilder extends Message.Builder<StringFlagResponse, StringFlagResponseBuilder> {
    public Status status;
    public String value;
    public String variant;
    public FlagConfigResponse flagConfig;
    public EvaluationMetadata metadata;

    @Override // com.squareup.wire.Message.Builder
    public final StringFlagResponse build() {
        // Fields left unset reach the message constructor as null.
        return new StringFlagResponse(this.status, this.value, this.variant, this.flagConfig, this.metadata, buildUnknownFields());
    }
}
