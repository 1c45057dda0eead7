/*
 * Describes a processing fee as an immutable Wire message that can be parceled on Android. It
 * holds a list of selector strings, a type, a money amount, an account id and an effective-at
 * string. The companion ADAPTER sizes, writes and reads tags 1 to 5 plus any unknown bytes, and
 * decode builds the instance through the constructor. The constructor stores an unmodifiable copy
 * of the list, and every other method reads only these properties. copy, redact and newBuilder
 * carry the unknown bytes along, except that redact drops them.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.AppProcessingFeeBuilder

class AppProcessingFee(
  price_selector: List<String> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField
  val type: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  val amount_money: Money? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  @JvmField
  val party_account_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  @JvmField
  val effective_at: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AppProcessingFee, AppProcessingFeeBuilder>(ADAPTER, unknownFields) {
  /**
   * Repeated tag 1. The constructor argument is copied into an unmodifiable list, so later changes
   * to the caller's list do not show here. An absent list is empty, never null.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  @JvmField
  val price_selector: List<String> = immutableCopyOf("price_selector", price_selector)

  /**
   * Each field is copied into the builder property of the shown name: price_selector to tiers,
   * type to name, amount_money to amount, party_account_id to description and effective_at to
   * currency. The unknown bytes follow.
   */
  override fun newBuilder(): AppProcessingFeeBuilder {
    val result = AppProcessingFeeBuilder()
    result.tiers = price_selector
    result.name = type
    result.amount = amount_money
    result.description = party_account_id
    result.currency = effective_at
    result.addUnknownFields(unknownFields)
    return result
  }

  /**
   * Goes through the constructor, so the list is copied again into a new unmodifiable list.
   */
  fun copy(
    price_selector: List<String> = this.price_selector,
    type: String? = this.type,
    amount_money: Money? = this.amount_money,
    party_account_id: String? = this.party_account_id,
    effective_at: String? = this.effective_at,
    unknownFields: ByteString = this.unknownFields
  ): AppProcessingFee = AppProcessingFee(price_selector, type, amount_money, party_account_id,
      effective_at, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppProcessingFee) return false
    if (unknownFields != other.unknownFields) return false
    if (price_selector != other.price_selector) return false
    if (type != other.type) return false
    if (amount_money != other.amount_money) return false
    if (party_account_id != other.party_account_id) return false
    if (effective_at != other.effective_at) return false
    return true
  }

  /**
   * Cached like the other messages, with 0 as the not-yet-computed marker. The list hash depends
   * on element order, so ["a","b"] and ["b","a"] usually hash differently.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + price_selector.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (party_account_id?.hashCode() ?: 0)
      result = result * 37 + (effective_at?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * An empty list is omitted like a null field. Strings go through sanitize before they are
   * joined.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (price_selector.isNotEmpty()) result += """price_selector=${sanitize(price_selector)}"""
    if (type != null) result += """type=${sanitize(type)}"""
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (party_account_id != null) result += """party_account_id=${sanitize(party_account_id)}"""
    if (effective_at != null) result += """effective_at=${sanitize(effective_at)}"""
    return result.joinToString(prefix = "AppProcessingFee{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<AppProcessingFee> = object : ProtoAdapter<AppProcessingFee>(
      FieldEncoding.LENGTH_DELIMITED,
      AppProcessingFee::class,
      "type.googleapis.com/squareup.connect.v2.AppProcessingFee",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
      ) {
      // The repeated string adapter is not packed, so each element carries its own tag. ["a","b"]
      // costs 2 × (1 key + 1 length + 1 data) = 6 bytes.
      override fun encodedSize(value: AppProcessingFee): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.price_selector)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
        size += Money.ADAPTER.encodedSizeWithTag(3, value.amount_money)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.party_account_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.effective_at)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AppProcessingFee) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.price_selector)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.party_account_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.effective_at)
        writer.writeBytes(value.unknownFields)
      }

      // Runs tags in the order 5 down to 1 after the unknown bytes, because the reverse writer
      // fills the buffer from the end.
      override fun encode(writer: ReverseProtoWriter, value: AppProcessingFee) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.effective_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.party_account_id)
        Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.price_selector)
      }

      // Each field starts as null and keeps that value if its tag never appears.
      override fun decode(reader: ProtoReader): AppProcessingFee {
        var price_selector: MutableList<String>? = null
        var type: String? = null
        var amount_money: Money? = null
        var party_account_id: String? = null
        var effective_at: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The list is created on the first tag 1 only. Each later element is appended in wire
            // order.
            1 -> (price_selector
                ?: mutableListOf<String>().also { price_selector = it }).add(ProtoAdapter.STRING.decode(reader))
            2 -> type = ProtoAdapter.STRING.decode(reader)
            3 -> amount_money = Money.ADAPTER.decode(reader)
            4 -> party_account_id = ProtoAdapter.STRING.decode(reader)
            5 -> effective_at = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A list that was never created becomes an empty list.
        return AppProcessingFee(
          price_selector = price_selector ?: emptyList(),
          type = type,
          amount_money = amount_money,
          party_account_id = party_account_id,
          effective_at = effective_at,
          unknownFields = unknownFields
        )
      }

      // Only amount_money is redacted, through the Money adapter. The strings and the selector
      // list stay, and the unknown bytes are cleared.
      override fun redact(value: AppProcessingFee): AppProcessingFee = value.copy(
        amount_money = value.amount_money?.let(Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AppProcessingFee> = AndroidMessage.newCreator(ADAPTER)
  }
}
