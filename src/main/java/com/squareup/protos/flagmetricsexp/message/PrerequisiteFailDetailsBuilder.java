/*
 * Builds a PrerequisiteFailDetails message whose only field, prerequisite_key, must be set before
 * build is called.
 */
package com.squareup.protos.flagmetricsexp.message;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

public final class PrerequisiteFailDetailsBuilder extends Message.Builder<EvaluationReason.PrerequisiteFailDetails, PrerequisiteFailDetailsBuilder> {
    public String prerequisiteKey;

    @Override // com.squareup.wire.Message.Builder
    public final EvaluationReason.PrerequisiteFailDetails build() {
        EvaluationReason.PrerequisiteFailDetails.Companion.getClass();
        String prerequisiteKey = this.prerequisiteKey;
        // When prerequisiteKey is still null, build throws the exception from
        // Internal.missingRequiredFields naming "prerequisite_key" rather than returning a
        // message.
        if (prerequisiteKey == null) {
            throw Internal.missingRequiredFields(prerequisiteKey, "prerequisite_key");
        }
        return new EvaluationReason.PrerequisiteFailDetails(prerequisiteKey, buildUnknownFields());
    }
}
