/*
 * Mutable builder that holds a payment method type, support details and a token; build() passes
 * them with the collected unknown fields to the PaymentMethod constructor.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

public final class PaymentMethodBuilder extends Message.Builder<PaymentMethod, PaymentMethodBuilder> {
    public PaymentMethod.PaymentMethodType paymentMethodType;

    public PaymentMethodSupportDetails supportDetails;

    public String token;

    @Override
    public final PaymentMethod build() {
        return new PaymentMethod(paymentMethodType, supportDetails, token, buildUnknownFields());
    }
}
