/*
 * Immutable Android-parcelable message holding three optional strings, with value equality, a
 * cached hash and a toString that masks one field. It serializes through the companion ADAPTER,
 * which is also passed to the base class. CREATOR is built on that same adapter, so parceling goes
 * through the protobuf encoding. newBuilder and copy are the two ways to derive a changed
 * instance, and both carry the preserved unknown bytes along.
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
import unnamed.ACHDetailsAdapter
import unnamed.ACHDetailsBuilder

/**
 * The fields are read-only vals, which lets hashCode cache its result and makes copy or the
 * builder the only way to get changed values.
 */
class ACHDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 0,
  )
  val routing_number: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  val account_number_suffix: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  val account_type: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ACHDetails, ACHDetailsBuilder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh builder, so building it unchanged yields
   * an equal message.
   */
  override fun newBuilder(): ACHDetailsBuilder = ACHDetailsBuilder().also {
    it.routing_number = routing_number
    it.account_number_suffix = account_number_suffix
    it.account_type = account_type
    it.addUnknownFields(unknownFields)
  }

  /**
   * Unknown bytes take part in equality, so two instances with identical known fields but
   * different preserved unknown data are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ACHDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (routing_number != other.routing_number) return false
    if (account_number_suffix != other.account_number_suffix) return false
    if (account_type != other.account_type) return false
    return true
  }

  /**
   * The hash is stored in the inherited hashCode field, where 0 means not yet computed; null
   * fields add 0 before each multiply by 37, and a combined result of exactly 0 is simply
   * recomputed with the same value on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (routing_number?.hashCode() ?: 0)
      result = result * 37 + (account_number_suffix?.hashCode() ?: 0)
      result = result * 37 + (account_type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // routing_number is flagged redacted in its field annotation, so only its presence is shown,
    // never its value; the other two fields print through sanitize.
    if (routing_number != null) result += """routing_number=██"""
    if (account_number_suffix != null)
        result += """account_number_suffix=${sanitize(account_number_suffix)}"""
    if (account_type != null) result += """account_type=${sanitize(account_type)}"""
    // Null fields are left out, so an instance whose fields are all null prints as ACHDetails{}.
    return result.joinToString(prefix = "ACHDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(account_type = null) changes only that
   * field and keeps the unknown bytes.
   */
  fun copy(
    routing_number: String? = this.routing_number,
    account_number_suffix: String? = this.account_number_suffix,
    account_type: String? = this.account_type,
    unknownFields: ByteString = this.unknownFields,
  ): ACHDetails = ACHDetails(routing_number, account_number_suffix, account_type, unknownFields)

  companion object {
    // Length-delimited proto2 adapter with no identity instance; the type URL and source path are
    // passed in as metadata.
    @JvmField
    val ADAPTER: ProtoAdapter<ACHDetails> = ACHDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ACHDetails::class,
      "type.googleapis.com/squareup.connect.v2.ACHDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<ACHDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
