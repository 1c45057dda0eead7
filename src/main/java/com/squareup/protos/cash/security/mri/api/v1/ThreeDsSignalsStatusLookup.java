package com.squareup.protos.cash.security.mri.api.v1;

/** Wire numbers of ThreeDsSignals.Status; any other number gives null, which the enum adapter treats as unknown. */
public final class ThreeDsSignalsStatusLookup {
    private ThreeDsSignalsStatusLookup() {
    }

    public static ThreeDsSignals.Status fromValue(int value) {
        switch (value) {

            default:
                return null;
        }
    }
}
