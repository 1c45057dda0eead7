/*
 * Stores the installment type and installment count as mutable fields. It then constructs an
 * IssuerInstallmentDetails message from them and the collected unknown fields.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

public final class IssuerInstallmentDetailsBuilder extends Message.Builder<IssuerInstallmentDetails, IssuerInstallmentDetailsBuilder> {
    public IssuerInstallmentDetails.IssuerInstallmentType issuerInstallmentType;
    public Integer installmentCount;

    @Override
    public final IssuerInstallmentDetails build() {
        return new IssuerInstallmentDetails(issuerInstallmentType, installmentCount, buildUnknownFields());
    }
}
