/*
 * StoredValuePaymentDetails is a Wire proto2 message that holds a transaction id, a remaining
 * balance as a Money message, a redacted customer id and any unknown fields. The constructor,
 * copy, equals, hashCode, newBuilder and toString all handle these same three fields plus
 * unknownFields. The companion ADAPTER is passed to the AndroidMessage base and also backs
 * CREATOR, so parceling goes through the proto encoding. toString hides the redacted customer id.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.StoredValuePaymentDetailsAdapter
import unnamed.StoredValuePaymentDetailsBuilder

public class StoredValuePaymentDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val transaction_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 1,
  )
  public val remaining_balance_amount_money: Money? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 2,
  )
  public val third_party_customer_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<StoredValuePaymentDetails, StoredValuePaymentDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * Defaults come from the current instance, so copy(transaction_id = "t") keeps the balance, the
   * customer id and the unknown fields.
   */
  public fun copy(
    transaction_id: String? = this.transaction_id,
    remaining_balance_amount_money: Money? = this.remaining_balance_amount_money,
    third_party_customer_id: String? = this.third_party_customer_id,
    unknownFields: ByteString = this.unknownFields,
  ): StoredValuePaymentDetails = StoredValuePaymentDetails(transaction_id, remaining_balance_amount_money, third_party_customer_id, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StoredValuePaymentDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (transaction_id != other.transaction_id) return false
    // This delegates to Money's own equals, so the balances must match as whole messages.
    if (remaining_balance_amount_money != other.remaining_balance_amount_money) return false
    if (third_party_customer_id != other.third_party_customer_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is cached in the inherited hashCode field after the first call. A result of exactly
    // 0 is never cached and is computed again each time. Null fields add 0, so each such step is
    // just result * 37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + transaction_id.hashCode()
      result = result * 37 + remaining_balance_amount_money.hashCode()
      result = result * 37 + third_party_customer_id.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * transaction_id goes into token, remaining_balance_amount_money into amount and
   * third_party_customer_id into reference. Building from this builder should give back an equal
   * message.
   */
  override fun newBuilder(): StoredValuePaymentDetailsBuilder {
    val builder = StoredValuePaymentDetailsBuilder()
    builder.token = transaction_id
    builder.amount = remaining_balance_amount_money
    builder.reference = third_party_customer_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun toString(): String {
    val arrayList = mutableListOf<String>()
    if (transaction_id != null) arrayList += "transaction_id=${sanitize(transaction_id)}"
    // The balance is printed through Money's own toString, without sanitize, because it is a
    // message and not a string.
    if (remaining_balance_amount_money != null) arrayList += "remaining_balance_amount_money=${remaining_balance_amount_money}"
    // Because the field is redacted, only the placeholder appears, for example
    // StoredValuePaymentDetails{third_party_customer_id=██}.
    if (third_party_customer_id != null) arrayList += "third_party_customer_id=██"
    return arrayList.joinToString(prefix = "StoredValuePaymentDetails{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StoredValuePaymentDetails> = StoredValuePaymentDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      StoredValuePaymentDetails::class,
      "type.googleapis.com/squareup.connect.v2.StoredValuePaymentDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto",
    )


    @JvmField
    public val CREATOR: Parcelable.Creator<StoredValuePaymentDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
