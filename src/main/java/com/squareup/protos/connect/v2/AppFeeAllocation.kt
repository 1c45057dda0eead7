/*
 * Holds a fee amount paired with a location id as an immutable Wire message that can also be
 * parceled on Android. The companion ADAPTER does all binary work: encodedSize and encode write
 * tag 1 (money) and tag 2 (string), then the unknown bytes, and decode reads them back. The
 * unknown bytes are kept through decode, copy and newBuilder so that fields this class does not
 * know survive a round trip. equals, hashCode and toString cover the same three parts, and redact
 * clears the money and unknown bytes through copy.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.AppFeeAllocationBuilder

class AppFeeAllocation(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  val amount_money: Money? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField
  val location_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AppFeeAllocation, AppFeeAllocationBuilder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes into a fresh builder, so changes made on the builder
   * never reach this instance.
   */
  override fun newBuilder(): AppFeeAllocationBuilder {
    val result = AppFeeAllocationBuilder()
    result.amount_money = amount_money
    result.location_id = location_id
    result.addUnknownFields(unknownFields)
    return result
  }

  fun copy(
    amount_money: Money? = this.amount_money,
    location_id: String? = this.location_id,
    unknownFields: ByteString = this.unknownFields
  ): AppFeeAllocation = AppFeeAllocation(amount_money, location_id, unknownFields)

  /**
   * Unknown bytes are compared as well, so two messages with equal known fields but different
   * unread tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppFeeAllocation) return false
    if (unknownFields != other.unknownFields) return false
    if (amount_money != other.amount_money) return false
    if (location_id != other.location_id) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A hash
   * that works out to 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with only location_id "L1" prints as
   * AppFeeAllocation{location_id=L1}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    return result.joinToString(prefix = "AppFeeAllocation{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<AppFeeAllocation> = object : ProtoAdapter<AppFeeAllocation>(
      FieldEncoding.LENGTH_DELIMITED,
      AppFeeAllocation::class,
      "type.googleapis.com/squareup.connect.v2.AppFeeAllocation",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/external_api_common.proto"
      ) {
      // A null field adds 0 bytes. For location_id "abc", tag 2 costs 1 key byte, 1 length byte
      // and 3 data bytes, giving 5.
      override fun encodedSize(value: AppFeeAllocation): Int {
        var size = value.unknownFields.size
        size += Money.ADAPTER.encodedSizeWithTag(1, value.amount_money)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.location_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AppFeeAllocation) {
        Money.ADAPTER.encodeWithTag(writer, 1, value.amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer from the end, so fields are written in the opposite
      // order. The bytes then come out in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: AppFeeAllocation) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location_id)
        Money.ADAPTER.encodeWithTag(writer, 1, value.amount_money)
      }

      // forEachTag returns the bytes of every tag sent through readUnknownField. If a tag appears
      // twice, the later value replaces the earlier one.
      override fun decode(reader: ProtoReader): AppFeeAllocation {
        var amount_money: Money? = null
        var location_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount_money = Money.ADAPTER.decode(reader)
            2 -> location_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppFeeAllocation(
          amount_money = amount_money,
          location_id = location_id,
          unknownFields = unknownFields
        )
      }

      // location_id is kept as is. Only the money is passed through its own redact, and the
      // unknown bytes are dropped.
      override fun redact(value: AppFeeAllocation): AppFeeAllocation = value.copy(
        amount_money = value.amount_money?.let(Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Rebuilds parceled instances by decoding them with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AppFeeAllocation> = AndroidMessage.newCreator(ADAPTER)
  }
}
