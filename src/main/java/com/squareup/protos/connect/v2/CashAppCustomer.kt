/*
 * Holds one optional customer_token string as an immutable Wire protobuf message that can also
 * travel through Android Parcels. The companion ADAPTER reads and writes instances, and the
 * constructor hands it to AndroidMessage together with any unknown field bytes so they survive a
 * round trip. CREATOR builds Parcelable support on top of the same adapter.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.CashAppCustomerAdapter
import unnamed.CashAppCustomerBuilder

public class CashAppCustomer(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val customer_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppCustomer, CashAppCustomerBuilder>(ADAPTER, unknownFields) {
  public fun copy(customer_token: String? = this.customer_token,
      unknownFields: ByteString = this.unknownFields): CashAppCustomer = CashAppCustomer(customer_token, unknownFields)

  /**
   * Produces a mutable builder seeded with customer_token, stored as customerToken, and the
   * retained unknown bytes, so building it unchanged yields an equal message.
   */
  public override fun newBuilder(): CashAppCustomerBuilder {
    val builder = CashAppCustomerBuilder()
    builder.customerToken = customer_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppCustomer) return false
    if (unknownFields != other.unknownFields) return false
    if (customer_token != other.customer_token) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode slot, where 0 means not yet computed, so a message
   * whose computed hash is 0 is recomputed on every call. With customer_token null the result is
   * unknownFields.hashCode() * 37 + 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (customer_token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (customer_token != null) result += """customer_token=${sanitize(customer_token)}"""
    return result.joinToString(prefix = "CashAppCustomer{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppCustomer> = CashAppCustomerAdapter(FieldEncoding.LENGTH_DELIMITED, CashAppCustomer::class, "type.googleapis.com/squareup.connect.v2.CashAppCustomer", Syntax.PROTO_2, null, "squareup/pago/external/payments_model.proto")

    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppCustomer> = AndroidMessage.newCreator(ADAPTER)
  }
}
