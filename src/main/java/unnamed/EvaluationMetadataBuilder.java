/*
 * Holds EvaluationMetadata's fields as public mutable fields and, on build, makes the message from
 * them together with any unknown fields the base builder has gathered.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata;
import com.squareup.protos.flagmetricsexp.message.EvaluationReason;
import com.squareup.protos.flagmetricsexp.message.Prerequisite;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of EvaluationMetadata: the fields newBuilder() hands over, built back through the constructor. */
public final class EvaluationMetadataBuilder extends Message.Builder<EvaluationMetadata, EvaluationMetadataBuilder> {
    public EvaluationReason evaluation_reason;
    /**
     * Starts as an empty mutable list, so a builder that never sets prerequisites builds with an
     * empty list, not null.
     */
    public List<Prerequisite> prerequisites = Internal.newMutableList();

    @Override
    public EvaluationMetadata build() {
        return new EvaluationMetadata(this.evaluation_reason, this.prerequisites, buildUnknownFields());
    }
}
