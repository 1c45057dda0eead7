/*
 * Builder for the Wire Prerequisite message: callers set the public fields, then build checks that
 * flagKey and evaluationReason are set and passes them, the four optional fields as they are (null
 * or not) and buildUnknownFields() to the message constructor.
 */
package unnamed;

import com.squareup.protos.flagmetricsexp.message.EvaluationReason;
import com.squareup.protos.flagmetricsexp.message.Prerequisite;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

public final class PrerequisiteBuilder extends Message.Builder<Prerequisite, PrerequisiteBuilder> {
    public String flagKey;
    public EvaluationReason evaluationReason;
    public String variantKey;
    public Integer version;
    public Boolean enabled;
    public Double weight;

    @Override
    public final Prerequisite build() {
        Object companion = Prerequisite.Companion;
        String str = this.flagKey;
        // flagKey is checked first, so when both required fields are null the thrown error names
        // flag_key.
        if (str != null) {
            EvaluationReason reason = this.evaluationReason;
            if (reason != null) {
                return new Prerequisite(str, reason, this.variantKey, this.version, this.enabled, this.weight, buildUnknownFields());
            }
            throw Internal.missingRequiredFields(reason, "evaluation_reason");
        }
        throw Internal.missingRequiredFields(str, "flag_key");
    }

}
