/*
 * Builds a RuleMatchDetails message in which rule_id is required and matchResult is optional.
 */
package com.squareup.protos.flagmetricsexp.message;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

public final class RuleMatchDetailsBuilder extends Message.Builder<EvaluationReason.RuleMatchDetails, RuleMatchDetailsBuilder> {
    public String ruleId;
    public Boolean matchResult;

    @Override // com.squareup.wire.Message.Builder
    public final EvaluationReason.RuleMatchDetails build() {
        EvaluationReason.RuleMatchDetails.Companion.getClass();
        String ruleId = this.ruleId;
        // Only ruleId is checked; a null matchResult is passed to the message as it is.
        if (ruleId == null) {
            throw Internal.missingRequiredFields(ruleId, "rule_id");
        }
        return new EvaluationReason.RuleMatchDetails(ruleId, this.matchResult, buildUnknownFields());
    }
}
