package com.squareup.protos.flagmetricsexp.message;

/** Wire numbers of EvaluationReason.Kind; any other number gives null, which the enum adapter treats as unknown. */
public final class KindLookup {
    private KindLookup() {
    }

    public static EvaluationReason.Kind fromValue(int value) {
        switch (value) {

            default:
                return null;
        }
    }
}
