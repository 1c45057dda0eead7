/*
 * Collects the five fields of an IntFlagResponse and builds it. A field left unset is passed as
 * null, and value_ is boxed so that unset differs from 0. Unknown fields added to the builder are
 * passed through buildUnknownFields.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.Status;
import com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata;
import com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse;
import com.squareup.protos.feature.relay.flags.v2.message.IntFlagResponse;
import com.squareup.wire.Message;

/** Builder of IntFlagResponse: the fields newBuilder() hands over, built back through the constructor. */
public final class IntFlagResponseBuilder extends Message.Builder<IntFlagResponse, IntFlagResponseBuilder> {
    public Status status;
    public String flag_key;
    public Integer value_;
    public FlagConfigResponse flag_config;
    public EvaluationMetadata evaluation_metadata;

    @Override
    public IntFlagResponse build() {
        return new IntFlagResponse(this.status, this.flag_key, this.value_, this.flag_config, this.evaluation_metadata, buildUnknownFields());
    }
}
