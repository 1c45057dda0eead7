/*
 * Collects the seven BillPayPullDetails fields in public fields and turns them into a message in
 * build(). Each field stays null until a caller sets it.
 */
package unnamed;

import com.squareup.protos.connect.v2.BillPayPullDetails;
import com.squareup.protos.connect.v2.BillPayRecipientDetails;
import com.squareup.wire.Message;

/** Builder of BillPayPullDetails: the fields newBuilder() hands over, built back through the constructor. */
public final class BillPayPullDetailsBuilder extends Message.Builder<BillPayPullDetails, BillPayPullDetailsBuilder> {
    public String billpay_unit_token;
    public String override_category_code;
    public String override_pay_with_square_entry_method;
    public String override_message_type;
    public String override_product_sub_category;
    public String billpay_id;
    public BillPayRecipientDetails bill_pay_recipient_details;

    @Override
    public BillPayPullDetails build() {
        // Arguments go in the constructor's own order. buildUnknownFields() adds the unknown
        // fields gathered on this builder, or none if nothing added any.
        return new BillPayPullDetails(this.billpay_unit_token, this.override_category_code, this.override_pay_with_square_entry_method, this.override_message_type, this.override_product_sub_category, this.billpay_id, this.bill_pay_recipient_details, buildUnknownFields());
    }
}
