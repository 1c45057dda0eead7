/*
 * Collects the evaluation id, merchant id, score, risk factor and rule lists, payment id, decision
 * reason and risk level. It then builds a RiskEvaluation from them together with the collected
 * unknown fields.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

import java.util.List;

public final class RiskEvaluationBuilder extends Message.Builder<RiskEvaluation, RiskEvaluationBuilder> {
    public String riskEvaluationId;
    public String merchantId;
    public Double riskScore;
    /**
     * Both lists start as null and reach the constructor as they are unless they have been
     * assigned.
     */
    public List riskFactors;
    public List riskRules;
    public String paymentId;
    public String decisionReason;
    public RiskEvaluation.RiskLevel riskLevel;

    @Override
    public final RiskEvaluation build() {
        return new RiskEvaluation(riskEvaluationId, merchantId, riskScore, riskFactors, riskRules, paymentId, decisionReason, riskLevel, buildUnknownFields());
    }
}
