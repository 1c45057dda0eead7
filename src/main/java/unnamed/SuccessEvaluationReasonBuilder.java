/*
 * Wire builder for a SuccessEvaluationReason message. Callers fill any of the six public reason
 * fields, then build passes them in declaration order, together with the collected unknown fields,
 * to the message constructor.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.ReasonFailedPrerequisite;
import com.squareup.protos.feature.relay.flags.message.ReasonFallthroughToDefaultRule;
import com.squareup.protos.feature.relay.flags.message.ReasonFlagTargetingOff;
import com.squareup.protos.feature.relay.flags.message.ReasonMatchedRule;
import com.squareup.protos.feature.relay.flags.message.ReasonMatchedTargetOverride;
import com.squareup.protos.feature.relay.flags.message.ReasonUnknown;
import com.squareup.protos.feature.relay.flags.message.SuccessEvaluationReason;
import com.squareup.wire.Message;

public final class SuccessEvaluationReasonBuilder extends Message.Builder {
    /**
     * All six fields start null and the builder sets none of them itself; whichever the caller
     * assigns are carried over, and the rest stay null.
     */
    public ReasonUnknown unknownReason;
    public ReasonFlagTargetingOff flagTargetingOffReason;
    public ReasonFallthroughToDefaultRule fallthroughReason;
    public ReasonMatchedTargetOverride targetOverrideReason;
    public ReasonMatchedRule matchedRuleReason;
    public ReasonFailedPrerequisite failedPrerequisiteReason;

    public final Message build() {
        return new SuccessEvaluationReason(this.unknownReason, this.flagTargetingOffReason, this.fallthroughReason, this.targetOverrideReason, this.matchedRuleReason, this.failedPrerequisiteReason, buildUnknownFields());
    }
}
