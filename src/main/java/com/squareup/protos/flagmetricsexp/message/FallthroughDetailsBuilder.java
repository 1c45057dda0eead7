/*
 * Builds a FallthroughDetails message whose single field, in_experiment, is required.
 */
package com.squareup.protos.flagmetricsexp.message;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

public final class FallthroughDetailsBuilder extends Message.Builder<EvaluationReason.FallthroughDetails, FallthroughDetailsBuilder> {
    public Boolean inExperiment;

    @Override // com.squareup.wire.Message.Builder
    public final EvaluationReason.FallthroughDetails build() {
        EvaluationReason.FallthroughDetails.Companion.getClass();
        Boolean inExperiment = this.inExperiment;
        // A null inExperiment throws the exception from Internal.missingRequiredFields naming
        // "in_experiment"; otherwise it is unboxed to a primitive boolean below.
        if (inExperiment == null) {
            throw Internal.missingRequiredFields(inExperiment, "in_experiment");
        }
        return new EvaluationReason.FallthroughDetails(inExperiment.booleanValue(), buildUnknownFields());
    }
}
