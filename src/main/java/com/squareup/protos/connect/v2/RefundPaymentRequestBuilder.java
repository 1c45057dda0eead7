/*
 * Collects the fields of a refund request as public mutable fields and turns them into a
 * RefundPaymentRequest in one build call. The fields are passed positionally, together with the
 * unknown fields that Message.Builder has gathered.
 */
package com.squareup.protos.connect.v2;

import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of RefundPaymentRequest: the fields newBuilder() hands over, built back through the constructor. */
public final class RefundPaymentRequestBuilder extends Message.Builder<RefundPaymentRequest, RefundPaymentRequestBuilder> {
    public String idempotency_key;
    public Money amount_money;
    public Money app_fee_money;
    /**
     * Starts as an empty mutable list rather than null, so callers can add allocations straight
     * away. Build only passes a null list if a caller assigns one.
     */
    public List<AppFeeAllocation> app_fee_allocations = Internal.newMutableList();
    public RefundPaymentFeesSpec refund_fees_spec;
    public String payment_id;
    public String order_id;
    public String destination_id;
    public Boolean unlinked;
    public String location_id;
    public String customer_id;
    public String reason;
    public String payment_version_token;
    public String team_member_id;
    public DeviceDetails device_details;
    public DestinationDetails.CashRefundDetails cash_details;
    public DestinationDetails.ExternalRefundDetails external_details;
    public FeeRefundPolicyDetails fee_refund_policy_details;
    public SuperPosMetadata super_pos_metadata;
    public String terminal_refund_id;
    public Boolean disallow_refund_rejection;

    @Override
    public RefundPaymentRequest build() {
        // The argument order must match the RefundPaymentRequest constructor position for
        // position. Fields a caller never set go in as null, and buildUnknownFields supplies the
        // bytes added through addUnknownFields.
        return new RefundPaymentRequest(this.idempotency_key, this.amount_money, this.app_fee_money, this.app_fee_allocations, this.refund_fees_spec, this.payment_id, this.order_id, this.destination_id, this.unlinked, this.location_id, this.customer_id, this.reason, this.payment_version_token, this.team_member_id, this.device_details, this.cash_details, this.external_details, this.fee_refund_policy_details, this.super_pos_metadata, this.terminal_refund_id, this.disallow_refund_rejection, buildUnknownFields());
    }
}
