/*
 * Describes a cash payment as an immutable Wire protobuf message made of two optional Money
 * amounts and an optional nested CashDrawerDetails. Nested fields are encoded by the adapters
 * named in their WireField annotations. This message's own encoding goes through the companion
 * ADAPTER, which AndroidMessage also uses for Parcels via CREATOR. Equality, hashing and toString
 * delegate to the nested messages' own implementations.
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
import unnamed.CashPaymentDetailsAdapter
import unnamed.CashPaymentDetailsBuilder

public class CashPaymentDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField public val buyer_supplied_money: Money? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField public val change_back_money: Money? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.CashDrawerDetails#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField public val cash_drawer_details: CashDrawerDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashPaymentDetails, CashPaymentDetailsBuilder>(ADAPTER, unknownFields) {
  public fun copy(
    buyer_supplied_money: Money? = this.buyer_supplied_money,
    change_back_money: Money? = this.change_back_money,
    cash_drawer_details: CashDrawerDetails? = this.cash_drawer_details,
    unknownFields: ByteString = this.unknownFields,
  ): CashPaymentDetails = CashPaymentDetails(buyer_supplied_money, change_back_money,
      cash_drawer_details, unknownFields)

  /**
   * Maps buyer_supplied_money to the builder's amount, change_back_money to fee and
   * cash_drawer_details to drawerDetails, then carries over the unknown bytes.
   */
  public override fun newBuilder(): CashPaymentDetailsBuilder {
    val builder = CashPaymentDetailsBuilder()
    builder.amount = buyer_supplied_money
    builder.fee = change_back_money
    builder.drawerDetails = cash_drawer_details
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashPaymentDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (buyer_supplied_money != other.buyer_supplied_money) return false
    if (change_back_money != other.change_back_money) return false
    if (cash_drawer_details != other.cash_drawer_details) return false
    return true
  }

  /**
   * Each nested value contributes its own hashCode, or 0 when absent. A nested CashDrawerDetails
   * caches its hash, so only its first call walks its fields.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (buyer_supplied_money?.hashCode() ?: 0)
      result = result * 37 + (change_back_money?.hashCode() ?: 0)
      result = result * 37 + (cash_drawer_details?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Nested values are rendered with their own toString and no sanitize call is made here, so
   * formatting done there carries through. A message holding only cash_drawer_details with
   * shift_id set prints as
   * CashPaymentDetails{cash_drawer_details=CashDrawerDetails{shift_id=...}}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (buyer_supplied_money != null) result += """buyer_supplied_money=$buyer_supplied_money"""
    if (change_back_money != null) result += """change_back_money=$change_back_money"""
    if (cash_drawer_details != null) result += """cash_drawer_details=$cash_drawer_details"""
    return result.joinToString(prefix = "CashPaymentDetails{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * The constructed adapter is cast to ProtoAdapter<CashPaymentDetails> to match the declared
     * type. It is built with length-delimited encoding, the message's type URL, proto2 syntax and
     * its source proto path.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CashPaymentDetails> =
        CashPaymentDetailsAdapter(FieldEncoding.LENGTH_DELIMITED, CashPaymentDetails::class, "type.googleapis.com/squareup.connect.v2.CashPaymentDetails", Syntax.PROTO_2, null, "squareup/pago/external/payments_model.proto") as ProtoAdapter<CashPaymentDetails>

    @JvmField
    public val CREATOR: Parcelable.Creator<CashPaymentDetails> = AndroidMessage.newCreator(ADAPTER)
  }
}
