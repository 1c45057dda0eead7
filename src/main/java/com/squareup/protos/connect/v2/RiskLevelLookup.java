package com.squareup.protos.connect.v2;

/** Wire numbers of RiskEvaluation.RiskLevel; any other number gives null, which the enum adapter treats as unknown. */
public final class RiskLevelLookup {
    private RiskLevelLookup() {
    }

    public static RiskEvaluation.RiskLevel fromValue(int value) {
        switch (value) {

            default:
                return null;
        }
    }
}
