package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.protos.connect.v2.resources.Address
import com.squareup.wire.Message

/** Builder of [BillPayRecipientDetails]: the fields that newBuilder() hands over, built back through the constructor. */
public class BillPayRecipientDetailsBuilder : Message.Builder<BillPayRecipientDetails, BillPayRecipientDetailsBuilder>() {
  @JvmField
  var recipient_id: String? = null

  @JvmField
  var name: String? = null

  @JvmField
  var address: Address? = null

  @JvmField
  var email_address: String? = null

  @JvmField
  var phone_number: String? = null

  @JvmField
  var mcc: String? = null

  override fun build(): BillPayRecipientDetails = BillPayRecipientDetails(
      recipient_id = recipient_id,
      name = name,
      address = address,
      email_address = email_address,
      phone_number = phone_number,
      mcc = mcc,
      unknownFields = buildUnknownFields(),
  )
}
