package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.*
import com.squareup.wire.Message

/** Builder of [RecurringPaymentDetails]: the fields that newBuilder() hands over, built back through the constructor. */
public class RecurringPaymentDetailsBuilder : Message.Builder<RecurringPaymentDetails, RecurringPaymentDetailsBuilder>() {
  @JvmField
  var series_position: String? = null

  @JvmField
  var previous_payment_id: String? = null

  override fun build(): RecurringPaymentDetails = RecurringPaymentDetails(
      series_position = series_position,
      previous_payment_id = previous_payment_id,
      unknownFields = buildUnknownFields(),
  )
}
