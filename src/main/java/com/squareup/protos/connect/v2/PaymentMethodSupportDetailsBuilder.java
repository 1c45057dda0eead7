/*
 * Keeps the supported flag and the unsupported reason in mutable fields. It builds a
 * PaymentMethodSupportDetails message from them together with the collected unknown fields.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

public final class PaymentMethodSupportDetailsBuilder extends Message.Builder<PaymentMethodSupportDetails, PaymentMethodSupportDetailsBuilder> {
    public Boolean supported;
    public PaymentMethodSupportDetails.UnsupportedReason unsupportedReason;

    @Override
    public final PaymentMethodSupportDetails build() {
        return new PaymentMethodSupportDetails(supported, unsupportedReason, buildUnknownFields());
    }
}
