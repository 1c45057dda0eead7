package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

public final class IssuerInstallmentDetailsBuilder extends Message.Builder {
    public IssuerInstallmentDetails.IssuerInstallmentType issuerInstallmentType;
    /**
     * Boxed Integer, so null leaves the count unset rather than zero.
     */
    public Integer installmentCount;

    @Override
    public final Message build() {
        return new IssuerInstallmentDetails(issuerInstallmentType, installmentCount, buildUnknownFields());
    }
}
