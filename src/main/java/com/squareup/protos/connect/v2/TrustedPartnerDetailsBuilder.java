package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

import java.util.List;

public final class TrustedPartnerDetailsBuilder extends Message.Builder<TrustedPartnerDetails, TrustedPartnerDetailsBuilder> {
    public TrustedPartnerDetails.Type type;
    public PaymentLinkDetails paymentLinkDetails;
    public String partnerId;
    /**
     * Passed straight to the constructor. This builder does not replace a null list.
     */
    public List partnerTags;

    @Override
    public final TrustedPartnerDetails build() {
        return new TrustedPartnerDetails(type, paymentLinkDetails, partnerId, partnerTags, buildUnknownFields());
    }
}
