/*
 * Gathers the fields of a JsonFlagResponse one by one and builds the message from them; any field
 * that is never set stays null.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.Status;
import com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata;
import com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse;
import com.squareup.protos.feature.relay.flags.v2.message.JsonFlagResponse;
import com.squareup.wire.Message;

/** Builder of JsonFlagResponse: the fields newBuilder() hands over, built back through the constructor. */
public final class JsonFlagResponseBuilder extends Message.Builder<JsonFlagResponse, JsonFlagResponseBuilder> {
    public Status status;
    public String flag_key;
    public String value_;
    public FlagConfigResponse flag_config;
    public EvaluationMetadata evaluation_metadata;

    @Override
    public JsonFlagResponse build() {
        // The fields are passed positionally in the constructor's order; buildUnknownFields
        // supplies the unknown-field bytes the builder carries.
        return new JsonFlagResponse(this.status, this.flag_key, this.value_, this.flag_config, this.evaluation_metadata, buildUnknownFields());
    }
}
