package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TrustedPartnerDetailsBuilder extends Message.Builder<TrustedPartnerDetails, TrustedPartnerDetailsBuilder> {
    public TrustedPartnerDetails.Type type;
    public PaymentLinkDetails paymentLinkDetails;
    public String partnerId;
    /**
     * Passed straight to the constructor. It starts empty, so build never passes null for it.
     */
    public List partnerTags = CollectionsKt.emptyList();

    @Override
    public final TrustedPartnerDetails build() {
        return new TrustedPartnerDetails(type, paymentLinkDetails, partnerId, partnerTags, buildUnknownFields());
    }
}
