/*
 * Reports a balance-based payment as an immutable Wire message that can be parceled on Android. It
 * holds an account id, a status string and a list of Error messages. The companion ADAPTER writes
 * tags 1, 2 and 3 in that order, then any unknown bytes, and decode collects repeated tag 3 into
 * the list before calling the constructor. The constructor keeps an unmodifiable copy of that
 * list, which equals, hashCode, toString, copy and newBuilder all read. redact passes each error
 * through Error.ADAPTER.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.BalancePaymentDetailsBuilder

class BalancePaymentDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField
  val account_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField
  val status: String? = null,
  errors: List<Error> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BalancePaymentDetails, BalancePaymentDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * Repeated tag 3, stored as an unmodifiable copy of the constructor argument. It is empty rather
   * than null when no errors are given.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2
  )
  @JvmField
  val errors: List<Error> = immutableCopyOf("errors", errors)

  /**
   * The builder receives account_id as name, status as summary and errors as entries, followed by
   * the unknown bytes.
   */
  override fun newBuilder(): BalancePaymentDetailsBuilder {
    val result = BalancePaymentDetailsBuilder()
    result.name = account_id
    result.summary = status
    result.entries = errors
    result.addUnknownFields(unknownFields)
    return result
  }

  fun copy(
    account_id: String? = this.account_id,
    status: String? = this.status,
    errors: List<Error> = this.errors,
    unknownFields: ByteString = this.unknownFields
  ): BalancePaymentDetails = BalancePaymentDetails(account_id, status, errors, unknownFields)

  /**
   * The errors lists are compared element by element in order, so the same errors in a different
   * order make the messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BalancePaymentDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (account_id != other.account_id) return false
    if (status != other.status) return false
    if (errors != other.errors) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (account_id?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + errors.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The errors are printed through each Error's own toString, without sanitize, and only when the
   * list is not empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (account_id != null) result += """account_id=${sanitize(account_id)}"""
    if (status != null) result += """status=${sanitize(status)}"""
    if (errors.isNotEmpty()) result += """errors=$errors"""
    return result.joinToString(prefix = "BalancePaymentDetails{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<BalancePaymentDetails> = object : ProtoAdapter<BalancePaymentDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      BalancePaymentDetails::class,
      "type.googleapis.com/squareup.connect.v2.BalancePaymentDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
      ) {
      // Each error costs its tag byte, a length varint and its own encoded size. Two errors of 10
      // bytes each add 2 × (1+1+10) = 24.
      override fun encodedSize(value: BalancePaymentDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.account_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.status)
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(3, value.errors)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BalancePaymentDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.status)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.errors)
        writer.writeBytes(value.unknownFields)
      }

      // Errors are written first here, because the reverse writer prepends. The result matches the
      // forward order 1, 2, 3.
      override fun encode(writer: ReverseProtoWriter, value: BalancePaymentDetails) {
        writer.writeBytes(value.unknownFields)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.errors)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_id)
      }

      // Unset scalar tags stay null. A repeated scalar tag keeps its last value.
      override fun decode(reader: ProtoReader): BalancePaymentDetails {
        var account_id: String? = null
        var status: String? = null
        var errors: MutableList<Error>? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> account_id = ProtoAdapter.STRING.decode(reader)
            2 -> status = ProtoAdapter.STRING.decode(reader)
            // Each tag 3 decodes one Error and appends it. The list is created only when the first
            // one arrives.
            3 -> (errors ?: mutableListOf<Error>().also { errors = it }).add(Error.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BalancePaymentDetails(
          account_id = account_id,
          status = status,
          errors = errors ?: emptyList(),
          unknownFields = unknownFields
        )
      }

      // Every error is replaced by its redacted form. account_id and status stay, and the unknown
      // bytes are cleared.
      override fun redact(value: BalancePaymentDetails): BalancePaymentDetails = value.copy(
        errors = value.errors.redactElements(Error.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator decodes parceled bytes through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BalancePaymentDetails> = AndroidMessage.newCreator(ADAPTER)
  }
}
