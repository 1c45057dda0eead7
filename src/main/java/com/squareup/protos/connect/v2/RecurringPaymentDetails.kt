/*
 * Holds series_position and previous_payment_id, both optional strings, in an immutable Wire
 * message that can be parceled on Android. ADAPTER handles the wire format and is passed to the
 * superclass, and CREATOR parcels through it. newBuilder copies each field to a builder property
 * of the same name.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import unnamed.RecurringPaymentDetailsAdapter
import unnamed.RecurringPaymentDetailsBuilder

/**
 * These fields support the recurring payment feature, and inform us about each charge's
 * position in the sequence.
 */
public class RecurringPaymentDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val series_position: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  public val previous_payment_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RecurringPaymentDetails, RecurringPaymentDetailsBuilder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): RecurringPaymentDetailsBuilder {
    val builder = RecurringPaymentDetailsBuilder()
    builder.series_position = this.series_position
    builder.previous_payment_id = this.previous_payment_id
    // unknownFields are added after the two fields, so the builder holds the tags this class does
    // not model along with them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RecurringPaymentDetails) return false
    // Unknown fields are compared before the declared fields, so differing unread tags alone make
    // two messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (series_position != other.series_position) return false
    if (previous_payment_id != other.previous_payment_id) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks an empty cache. With unknownFields hash h, series_position hash s and
    // previous_payment_id null, the result is (h*37 + s)*37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (series_position?.hashCode() ?: 0)
      result = result * 37 + (previous_payment_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (series_position != null) result += """series_position=${sanitize(series_position)}"""
    // Null fields are skipped, so with neither field set the output is
    // "RecurringPaymentDetails{}".
    if (previous_payment_id != null) result +=
        """previous_payment_id=${sanitize(previous_payment_id)}"""
    return result.joinToString(prefix = "RecurringPaymentDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults take the current values, so only the named arguments change in the new instance.
   */
  public fun copy(
    series_position: String? = this.series_position,
    previous_payment_id: String? = this.previous_payment_id,
    unknownFields: ByteString = this.unknownFields,
  ): RecurringPaymentDetails = RecurringPaymentDetails(series_position, previous_payment_id,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RecurringPaymentDetails> = RecurringPaymentDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      RecurringPaymentDetails::class,
      "type.googleapis.com/squareup.connect.v2.RecurringPaymentDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    )

    // Listed after ADAPTER because it reads ADAPTER during companion initialization, which runs in
    // declaration order.
    @JvmField
    public val CREATOR: Parcelable.Creator<RecurringPaymentDetails> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: kotlin.Long = 0L
  }
}
