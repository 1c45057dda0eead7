/*
 * Holds the five BooleanFlagResponse fields, each null until set, and build() turns them into a
 * message.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.Status;
import com.squareup.protos.feature.relay.flags.v2.message.BooleanFlagResponse;
import com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata;
import com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse;
import com.squareup.wire.Message;

/** Builder of BooleanFlagResponse: the fields newBuilder() hands over, built back through the constructor. */
public final class BooleanFlagResponseBuilder extends Message.Builder<BooleanFlagResponse, BooleanFlagResponseBuilder> {
    public Status status;
    public String flagKey;
    /**
     * A boxed Boolean, so an unset value stays null and is told apart from false.
     */
    public Boolean value;
    public FlagConfigResponse flagConfig;
    public EvaluationMetadata evaluationMetadata;

    @Override
    public BooleanFlagResponse build() {
        // Fields go in the constructor's order, with the unknown fields gathered on this builder
        // last.
        return new BooleanFlagResponse(this.status, this.flagKey, this.value, this.flagConfig, this.evaluationMetadata, buildUnknownFields());
    }
}
