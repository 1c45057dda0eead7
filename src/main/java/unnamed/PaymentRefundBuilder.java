/*
 * Holds a PaymentRefund's fields as public mutable fields for callers to set. build() passes all
 * of them, in the constructor's order, together with the unknown fields collected on the builder.
 */
package unnamed;

import com.squareup.protos.connect.v2.AppFeeAllocation;
import com.squareup.protos.connect.v2.AppProcessingFee;
import com.squareup.protos.connect.v2.DestinationDetails;
import com.squareup.protos.connect.v2.DeviceDetails;
import com.squareup.protos.connect.v2.ForeignExchange;
import com.squareup.protos.connect.v2.PaymentRefund;
import com.squareup.protos.connect.v2.ProcessingFee;
import com.squareup.protos.connect.v2.RefundPaymentFeesSpec;
import com.squareup.protos.connect.v2.SuperPosMetadata;
import com.squareup.protos.connect.v2.resources.Error;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of PaymentRefund: the fields newBuilder() hands over, built back through the constructor. */
public final class PaymentRefundBuilder extends Message.Builder<PaymentRefund, PaymentRefundBuilder> {
    public String id;
    public String status;
    /**
     * errors, app_fee_allocations, processing_fee and app_processing_fee start as empty lists, so
     * a builder that never touches them builds a refund with no entries in each rather than null.
     */
    public List<Error> errors = Internal.newMutableList();
    public String account_id;
    public String location_id;
    /**
     * Boxed Boolean and Long fields such as unlinked, is_test_refund and version stay null until
     * set, which lets an unset value be told apart from false or zero.
     */
    public Boolean unlinked;
    public String destination_type;
    public DestinationDetails destination_details;
    public Money amount_money;
    public Money app_fee_money;
    public List<AppFeeAllocation> app_fee_allocations = Internal.newMutableList();
    public RefundPaymentFeesSpec refund_fees_spec;
    public List<ProcessingFee> processing_fee = Internal.newMutableList();
    public List<AppProcessingFee> app_processing_fee = Internal.newMutableList();
    public String payment_id;
    public String order_id;
    public String reason;
    public String created_at;
    public String updated_at;
    public String rejected_at;
    public String team_member_id;
    public DeviceDetails device_details;
    public ForeignExchange foreign_exchange;
    public Boolean is_test_refund;
    public SuperPosMetadata super_pos_metadata;
    public String terminal_refund_id;
    public Long version;

    @Override
    public PaymentRefund build() {
        // The call is positional and many neighbouring arguments are Strings, so id, status,
        // account_id or the timestamps could swap without the compiler noticing. A new field must
        // go in at the matching constructor position.
        return new PaymentRefund(this.id, this.status, this.errors, this.account_id, this.location_id, this.unlinked, this.destination_type, this.destination_details, this.amount_money, this.app_fee_money, this.app_fee_allocations, this.refund_fees_spec, this.processing_fee, this.app_processing_fee, this.payment_id, this.order_id, this.reason, this.created_at, this.updated_at, this.rejected_at, this.team_member_id, this.device_details, this.foreign_exchange, this.is_test_refund, this.super_pos_metadata, this.terminal_refund_id, this.version, buildUnknownFields());
    }
}
