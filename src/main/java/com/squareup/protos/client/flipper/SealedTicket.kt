/*
 * Defines an immutable proto2 message with three UINT64 fields and one bytes field, each null when
 * absent. Encoding, decoding and parceling all go through the companion ADAPTER, which the
 * constructor also passes to AndroidMessage along with the unknown-field bytes. Equality, a lazily
 * cached hash, printing and copy are all built over the same four fields plus unknownFields, so
 * bytes from unrecognised tags take part in comparison.
 */
package com.squareup.protos.client.flipper

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.SealedTicketAdapter
import unnamed.SealedTicketBuilder

/**
 * The UINT64 adapter keeps unsigned values in a signed Long, so a value above Long.MAX_VALUE shows
 * up here as a negative number.
 */
class SealedTicket(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 0
  )
  val expiration: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 1
  )
  val ciphertext: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 2
  )
  val creation: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 3
  )
  val key_index: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SealedTicket, SealedTicketBuilder>(ADAPTER, unknownFields) {
  /**
   * Copies all four fields and the unknown-field bytes into a fresh builder, so edits made on the
   * builder leave this instance unchanged.
   */
  override fun newBuilder(): SealedTicketBuilder {
    val builder = SealedTicketBuilder()
    builder.createdAt = expiration
    builder.payload = ciphertext
    builder.expiresAt = creation
    builder.version = key_index
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * ByteString compares by content, so two tickets whose ciphertexts hold the same bytes in
   * different objects are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SealedTicket) return false
    if (unknownFields != other.unknownFields) return false
    if (expiration != other.expiration) return false
    if (ciphertext != other.ciphertext) return false
    if (creation != other.creation) return false
    if (key_index != other.key_index) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode slot, with 0 meaning not yet computed; each field
   * folds in as result * 37 + fieldHash, and a null field adds 0. A combination that hashes to
   * exactly 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (expiration?.hashCode() ?: 0)
      result = result * 37 + (ciphertext?.hashCode() ?: 0)
      result = result * 37 + (creation?.hashCode() ?: 0)
      result = result * 37 + (key_index?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a ticket with all fields null prints SealedTicket{};
   * unknownFields never appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (expiration != null) result += """expiration=$expiration"""
    if (ciphertext != null) result += """ciphertext=$ciphertext"""
    if (creation != null) result += """creation=$creation"""
    if (key_index != null) result += """key_index=$key_index"""
    return result.joinToString(prefix = "SealedTicket{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(creation = 5) keeps the other three
   * fields and the unknown bytes.
   */
  fun copy(
    expiration: Long? = this.expiration,
    ciphertext: ByteString? = this.ciphertext,
    creation: Long? = this.creation,
    key_index: Long? = this.key_index,
    unknownFields: ByteString = this.unknownFields
  ): SealedTicket = SealedTicket(expiration, ciphertext, creation, key_index, unknownFields)

  companion object {
    // CREATOR below depends on this adapter, and the constructor passes it to the superclass.
    @JvmField
    val ADAPTER: ProtoAdapter<SealedTicket> = SealedTicketAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      SealedTicket::class,
      "type.googleapis.com/squareup.client.flipper.SealedTicket",
      Syntax.PROTO_2,
      null,
      "squareup/client/flipper/flipper.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<SealedTicket> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    // The constructor does not apply this value; an absent key_index stays null.
    const val DEFAULT_KEY_INDEX: Long = 0
  }
}
