package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [BillPayPullDetails]: the fields that newBuilder() hands over, built back through the constructor. */
public class BillPayPullDetailsBuilder : Message.Builder<BillPayPullDetails, BillPayPullDetailsBuilder>() {
  @JvmField
  var billpay_unit_token: String? = null

  @JvmField
  var override_category_code: String? = null

  @JvmField
  var override_pay_with_square_entry_method: String? = null

  @JvmField
  var override_message_type: String? = null

  @JvmField
  var override_product_sub_category: String? = null

  @JvmField
  var billpay_id: String? = null

  @JvmField
  var bill_pay_recipient_details: BillPayRecipientDetails? = null

  override fun build(): BillPayPullDetails = BillPayPullDetails(
      billpay_unit_token = billpay_unit_token,
      override_category_code = override_category_code,
      override_pay_with_square_entry_method = override_pay_with_square_entry_method,
      override_message_type = override_message_type,
      override_product_sub_category = override_product_sub_category,
      billpay_id = billpay_id,
      bill_pay_recipient_details = bill_pay_recipient_details,
      unknownFields = buildUnknownFields(),
  )
}
