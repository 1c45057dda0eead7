/*
 * Carries card pay-in details as an immutable Wire protocol buffer message with seven optional
 * string fields holding tokens and override values, one optional Boolean, and unrecognized wire
 * bytes. Every field is nullable, and null means the field was not set; no constructor default
 * fills in a value. The companion ADAPTER encodes and decodes the message and backs the Parcelable
 * CREATOR. newBuilder, copy, equals, hashCode and toString each walk the same eight fields in tag
 * order alongside unknownFields.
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
import unnamed.CardPayInDetailsAdapter
import unnamed.CardPayInDetailsBuilder

public class CardPayInDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  public val destination_unit_token: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  public val deposit_token: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  @JvmField
  public val balance_token: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  @JvmField
  public val override_message_type: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  @JvmField
  public val override_category_code: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  @JvmField
  public val override_product_sub_category: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  @JvmField
  public val override_pay_with_square_entry_method: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 7,
  )
  @JvmField
  public val skip_wallet_reconciliation: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CardPayInDetails, CardPayInDetailsBuilder>(ADAPTER, unknownFields) {
  // Copies each of the eight fields and the unknown bytes onto a fresh builder and leaves this
  // message untouched.
  public override fun newBuilder(): CardPayInDetailsBuilder {
    val builder = CardPayInDetailsBuilder()
    builder.destination_unit_token = destination_unit_token
    builder.deposit_token = deposit_token
    builder.balance_token = balance_token
    builder.override_message_type = override_message_type
    builder.override_category_code = override_category_code
    builder.override_product_sub_category = override_product_sub_category
    builder.override_pay_with_square_entry_method = override_pay_with_square_entry_method
    builder.skip_wallet_reconciliation = skip_wallet_reconciliation
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Fields are compared one by one, with null counting as its own value, so an unset field differs
  // from one set to an empty string or false.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardPayInDetails) return false
    // Unknown bytes are checked first; a mismatch there returns false before any named field is
    // compared.
    if (unknownFields != other.unknownFields) return false
    if (destination_unit_token != other.destination_unit_token) return false
    if (deposit_token != other.deposit_token) return false
    if (balance_token != other.balance_token) return false
    if (override_message_type != other.override_message_type) return false
    if (override_category_code != other.override_category_code) return false
    if (override_product_sub_category != other.override_product_sub_category) return false
    if (override_pay_with_square_entry_method != other.override_pay_with_square_entry_method) return false
    if (skip_wallet_reconciliation != other.skip_wallet_reconciliation) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the cache as empty. The value built here is stored in super.hashCode and reused,
    // except for a result of exactly 0, which is rebuilt on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null, and Int overflow
      // wraps. If U is the unknown-field hash and only deposit_token is set with hash D, the
      // result is (U*37*37 + D) * 37^6, since six more fields follow deposit_token.
      result = result * 37 + (destination_unit_token?.hashCode() ?: 0)
      result = result * 37 + (deposit_token?.hashCode() ?: 0)
      result = result * 37 + (balance_token?.hashCode() ?: 0)
      result = result * 37 + (override_message_type?.hashCode() ?: 0)
      result = result * 37 + (override_category_code?.hashCode() ?: 0)
      result = result * 37 + (override_product_sub_category?.hashCode() ?: 0)
      result = result * 37 + (override_pay_with_square_entry_method?.hashCode() ?: 0)
      result = result * 37 + (skip_wallet_reconciliation?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields are printed, in tag order, so a message with just balance_token prints a
    // single balance_token= entry inside CardPayInDetails{}.
    if (destination_unit_token != null)
        result += """destination_unit_token=${sanitize(destination_unit_token)}"""
    if (deposit_token != null) result += """deposit_token=${sanitize(deposit_token)}"""
    if (balance_token != null) result += """balance_token=${sanitize(balance_token)}"""
    if (override_message_type != null)
        result += """override_message_type=${sanitize(override_message_type)}"""
    if (override_category_code != null)
        result += """override_category_code=${sanitize(override_category_code)}"""
    if (override_product_sub_category != null)
        result += """override_product_sub_category=${sanitize(override_product_sub_category)}"""
    if (override_pay_with_square_entry_method != null)
        result +=
            """override_pay_with_square_entry_method=${sanitize(override_pay_with_square_entry_method)}"""
    // The Boolean goes in without sanitize because true or false holds no characters that need
    // escaping.
    if (skip_wallet_reconciliation != null)
        result += """skip_wallet_reconciliation=$skip_wallet_reconciliation"""
    return result.joinToString(prefix = "CardPayInDetails{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this message's value; passing null explicitly clears that field in
  // the copy.
  public fun copy(
    destination_unit_token: String? = this.destination_unit_token,
    deposit_token: String? = this.deposit_token,
    balance_token: String? = this.balance_token,
    override_message_type: String? = this.override_message_type,
    override_category_code: String? = this.override_category_code,
    override_product_sub_category: String? = this.override_product_sub_category,
    override_pay_with_square_entry_method: String? = this.override_pay_with_square_entry_method,
    skip_wallet_reconciliation: Boolean? = this.skip_wallet_reconciliation,
    unknownFields: ByteString = this.unknownFields,
  ): CardPayInDetails = CardPayInDetails(destination_unit_token, deposit_token, balance_token,
      override_message_type, override_category_code, override_product_sub_category,
      override_pay_with_square_entry_method, skip_wallet_reconciliation, unknownFields)

  public companion object {
    // The constructor does not apply this value: an unset skip_wallet_reconciliation stays null,
    // and equals treats null and false as different.
    public const val DEFAULT_SKIP_WALLET_RECONCILIATION: Boolean = false

    @JvmField
    public val ADAPTER: ProtoAdapter<CardPayInDetails> = CardPayInDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      CardPayInDetails::class,
      "type.googleapis.com/squareup.connect.v2.CardPayInDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_api.proto"
    )

    // Needs ADAPTER to be assigned first, which the declaration order inside the companion
    // guarantees.
    @JvmField
    public val CREATOR: Parcelable.Creator<CardPayInDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
