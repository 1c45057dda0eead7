/*
 * Collects the four fields of an ExternalPaymentDetails message, each starting null, and in
 * build() passes them with the unknown fields the base builder kept to the message's constructor.
 */
package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.Message

/** Builder of [ExternalPaymentDetails]: the fields that newBuilder() hands over, built back through the constructor. */
public class ExternalPaymentDetailsBuilder : Message.Builder<ExternalPaymentDetails, ExternalPaymentDetailsBuilder>() {
  @JvmField
  var type: String? = null

  @JvmField
  var source: String? = null

  @JvmField
  var sourceId: String? = null

  @JvmField
  var sourceFeeMoney: Money? = null

  /**
   * The sourceId and sourceFeeMoney properties feed the snake_case parameters source_id and
   * source_fee_money.
   */
  override fun build(): ExternalPaymentDetails = ExternalPaymentDetails(
      type = type,
      source = source,
      source_id = sourceId,
      source_fee_money = sourceFeeMoney,
      unknownFields = buildUnknownFields(),
  )
}
