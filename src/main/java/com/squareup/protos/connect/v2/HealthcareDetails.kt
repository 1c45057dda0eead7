/*
 * Immutable protobuf message holding four optional Money amounts, each encoded under its own field
 * tag. The companion ADAPTER encodes and decodes the message and is also handed to the
 * AndroidMessage base. CREATOR reuses ADAPTER, so parceling goes through the same proto bytes.
 * Instances change only through copy, or through newBuilder, which loads the builder's firstAmount
 * to fourthAmount from the four fields in tag order and keeps any unknown fields.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.HealthcareDetailsAdapter
import unnamed.HealthcareDetailsBuilder

/**
 * Tags 1 to 4 are the field numbers on the wire, so renumbering one would make existing encoded
 * data decode into a different field. unknownFields holds bytes for tags this class does not
 * declare.
 */
class HealthcareDetails (
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 0
  )
  @JvmField val prescription_amount_money: Money? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 1
  )
  @JvmField val vision_amount_money: Money? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 2
  )
  @JvmField val dental_amount_money: Money? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 3
  )
  @JvmField val other_healthcare_amount_money: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<HealthcareDetails, HealthcareDetailsBuilder>(ADAPTER, unknownFields) {

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HealthcareDetails> = HealthcareDetailsAdapter(FieldEncoding.LENGTH_DELIMITED, HealthcareDetails::class, "type.googleapis.com/squareup.connect.v2.HealthcareDetails", Syntax.PROTO_2, null, "squareup/pago/external/payments_model.proto") as ProtoAdapter<HealthcareDetails>

    /**
     * CREATOR is declared after ADAPTER because companion properties initialize in order and
     * CREATOR reads ADAPTER while it is built.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<HealthcareDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Every parameter defaults to the current value, so copy(dental_amount_money = m) returns a new
   * message that differs only in that field, with unknown fields carried along.
   */
  fun copy(
    prescription_amount_money: Money? = this.prescription_amount_money,
    vision_amount_money: Money? = this.vision_amount_money,
    dental_amount_money: Money? = this.dental_amount_money,
    other_healthcare_amount_money: Money? = this.other_healthcare_amount_money,
    unknownFields: ByteString = this.unknownFields
  ): HealthcareDetails = HealthcareDetails(prescription_amount_money, vision_amount_money,
      dental_amount_money, other_healthcare_amount_money, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HealthcareDetails) return false
    // Unknown fields are compared first, so two messages with the same four amounts but different
    // retained bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (prescription_amount_money != other.prescription_amount_money) return false
    if (vision_amount_money != other.vision_amount_money) return false
    if (dental_amount_money != other.dental_amount_money) return false
    if (other_healthcare_amount_money != other.other_healthcare_amount_money) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A null
    // amount adds 0, so with all four amounts null the result is the unknown fields' hash
    // multiplied by 37 four times.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + prescription_amount_money.hashCode()
      result = result * 37 + vision_amount_money.hashCode()
      result = result * 37 + dental_amount_money.hashCode()
      result = result * 37 + other_healthcare_amount_money.hashCode()
      hashCode = result
    }
    return result
  }

  override fun newBuilder(): HealthcareDetailsBuilder = HealthcareDetailsBuilder().also {
    it.firstAmount = this@HealthcareDetails.prescription_amount_money
    it.secondAmount = this@HealthcareDetails.vision_amount_money
    it.thirdAmount = this@HealthcareDetails.dental_amount_money
    it.fourthAmount = this@HealthcareDetails.other_healthcare_amount_money

    it.addUnknownFields(unknownFields)
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null amounts are left out, so a message with none set prints as HealthcareDetails{}.
    if (prescription_amount_money != null) result += """prescription_amount_money=$prescription_amount_money"""
    if (vision_amount_money != null) result += """vision_amount_money=$vision_amount_money"""
    if (dental_amount_money != null) result += """dental_amount_money=$dental_amount_money"""
    if (other_healthcare_amount_money != null) result += """other_healthcare_amount_money=$other_healthcare_amount_money"""
    return result.joinToString(prefix = "HealthcareDetails{", separator = ", ", postfix = "}")
  }

}
