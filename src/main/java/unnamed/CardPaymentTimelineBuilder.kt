package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [CardPaymentTimeline]: the fields that newBuilder() hands over, built back through the constructor. */
public class CardPaymentTimelineBuilder : Message.Builder<CardPaymentTimeline, CardPaymentTimelineBuilder>() {
  @JvmField
  var authorized_at: String? = null

  @JvmField
  var captured_at: String? = null

  @JvmField
  var voided_at: String? = null

  override fun build(): CardPaymentTimeline = CardPaymentTimeline(
      authorized_at = authorized_at,
      captured_at = captured_at,
      voided_at = voided_at,
      unknownFields = buildUnknownFields(),
  )
}
