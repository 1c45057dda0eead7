package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

public final class FeeRefundPolicyDetailsBuilder extends Message.Builder<FeeRefundPolicyDetails, FeeRefundPolicyDetailsBuilder> {
    /**
     * Left null, the policy stays unset in the built message.
     */
    public FeeRefundPolicyDetails.FeeRefundPolicy feeRefundPolicy;

    @Override
    public final FeeRefundPolicyDetails build() {
        return new FeeRefundPolicyDetails(feeRefundPolicy, buildUnknownFields());
    }
}
