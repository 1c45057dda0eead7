package com.squareup.protos.client.store_and_forward.v2payments;

/** Wire numbers of GetV2PaymentStatusResult.Status; any other number gives null, which the enum adapter treats as unknown. */
public final class GetV2PaymentStatusValues {
    private GetV2PaymentStatusValues() {
    }

    public static GetV2PaymentStatusResult.Status fromValue(int value) {
        switch (value) {
            case 0:
                return GetV2PaymentStatusResult.Status.PROCESSED;
            case 1:
                return GetV2PaymentStatusResult.Status.FAILED;
            case 2:
                return GetV2PaymentStatusResult.Status.NOT_FOUND;
            case 3:
                return GetV2PaymentStatusResult.Status.UNKNOWN;
            default:
                return null;
        }
    }
}
