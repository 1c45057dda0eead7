/*
 * Builds an EvaluationReason. kind is required and checked at build time, while the three detail
 * messages are optional and passed through as they are, even when null.
 */
package com.squareup.protos.flagmetricsexp.message;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

public final class EvaluationReasonBuilder extends Message.Builder<EvaluationReason, EvaluationReasonBuilder> {
    public EvaluationReason.Kind kind;
    public EvaluationReason.RuleMatchDetails ruleMatchDetails;
    public EvaluationReason.PrerequisiteFailDetails prerequisiteFailDetails;
    public EvaluationReason.FallthroughDetails fallthroughDetails;

    @Override // com.squareup.wire.Message.Builder
    public final EvaluationReason build() {
        EvaluationReason.Companion.getClass();
        EvaluationReason.Kind kind = this.kind;
        // A missing kind makes build throw the exception from Internal.missingRequiredFields,
        // naming the field "kind", instead of producing a message without it.
        if (kind == null) {
            throw Internal.missingRequiredFields(kind, "kind");
        }
        return new EvaluationReason(kind, this.ruleMatchDetails, this.prerequisiteFailDetails, this.fallthroughDetails, buildUnknownFields());
    }
}
