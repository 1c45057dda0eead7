/*
 * Holds two optional identifiers, shift_id and client_event_id, as an immutable Wire protobuf
 * message that also implements Android Parcelable. Encoding goes through the companion ADAPTER,
 * which AndroidMessage receives along with the unknown field bytes so unrecognised data is kept.
 * CashPaymentDetails embeds this message through the same ADAPTER.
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
import unnamed.CashDrawerDetailsAdapter
import unnamed.CashDrawerDetailsBuilder

public class CashDrawerDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val shift_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  public val client_event_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashDrawerDetails, CashDrawerDetailsBuilder>(ADAPTER, unknownFields) {
  public fun copy(
    shift_id: String? = this.shift_id,
    client_event_id: String? = this.client_event_id,
    unknownFields: ByteString = this.unknownFields,
  ): CashDrawerDetails = CashDrawerDetails(shift_id, client_event_id, unknownFields)

  public override fun newBuilder(): CashDrawerDetailsBuilder {
    val builder = CashDrawerDetailsBuilder()
    builder.shiftId = shift_id
    builder.clientEventId = client_event_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashDrawerDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (shift_id != other.shift_id) return false
    if (client_event_id != other.client_event_id) return false
    return true
  }

  /**
   * Folds the fields in declaration order with multiplier 37, starting from
   * unknownFields.hashCode(), and a null field adds 0. Reordering these lines changes the value
   * but keeps it consistent with equals. The result is cached in super.hashCode unless it comes
   * out as 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (shift_id?.hashCode() ?: 0)
      result = result * 37 + (client_event_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Each string passes through sanitize before it is embedded, and absent fields are left out
   * entirely rather than printed as null.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (shift_id != null) result += """shift_id=${sanitize(shift_id)}"""
    if (client_event_id != null) result += """client_event_id=${sanitize(client_event_id)}"""
    return result.joinToString(prefix = "CashDrawerDetails{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<CashDrawerDetails> =
        CashDrawerDetailsAdapter(FieldEncoding.LENGTH_DELIMITED, CashDrawerDetails::class, "type.googleapis.com/squareup.connect.v2.CashDrawerDetails", Syntax.PROTO_2, null, "squareup/pago/external/external_api_common.proto")

    /**
     * Declared after ADAPTER because companion properties initialize in source order and
     * newCreator needs an adapter that is already set.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CashDrawerDetails> = AndroidMessage.newCreator(ADAPTER)
  }
}
