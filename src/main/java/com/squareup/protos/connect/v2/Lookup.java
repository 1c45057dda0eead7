package com.squareup.protos.connect.v2;

/** Wire numbers of AsyncTransactionCreationDetails.Type; any other number gives null, which the enum adapter treats as unknown. */
public final class Lookup {
    private Lookup() {
    }

    public static AsyncTransactionCreationDetails.Type fromValue(int value) {
        switch (value) {
            case 0:
                return AsyncTransactionCreationDetails.Type.LIGHTNING;
            case 1:
                return AsyncTransactionCreationDetails.Type.PAYMENT_LINK;
            case 2:
                return AsyncTransactionCreationDetails.Type.THIRD_PARTY_TERMINAL;
            default:
                return null;
        }
    }
}
