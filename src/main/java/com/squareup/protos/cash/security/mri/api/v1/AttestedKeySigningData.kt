/*
 * Models a proto2 Wire message with an optional key alias, a repeated certificate chain and an
 * optional signature. The companion ADAPTER sizes, encodes, decodes and redacts it. CREATOR reuses
 * that adapter to move instances through Android parcels. Decoding collects fields into locals and
 * then calls the constructor. Encoding writes the same fields back in a fixed order, with the
 * unknown bytes kept from decoding written after them.
 */
package com.squareup.protos.cash.security.mri.api.v1

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.AttestedKeySigningDataBuilder

/**
 * certificate_chain is a plain constructor parameter rather than a val, so the stored property
 * below is always the result of immutableCopyOf.
 */
class AttestedKeySigningData(
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  val key_alias: String? = null,
  certificate_chain: List<ByteString> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 2
  )
  val signature: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AttestedKeySigningData, AttestedKeySigningDataBuilder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  val certificate_chain: List<ByteString> = immutableCopyOf("certificate_chain", certificate_chain)

  /**
   * Every field and the unknown bytes are carried over, so building straight away gives a message
   * equal to this one.
   */
  override fun newBuilder(): AttestedKeySigningDataBuilder {
    val builder = AttestedKeySigningDataBuilder()
    builder.certificate_chain = emptyList()
    builder.key_alias = key_alias
    builder.certificate_chain = certificate_chain
    builder.signature = signature
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in the comparison, so two messages with the same known fields but
   * different unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AttestedKeySigningData) return false
    if (unknownFields != other.unknownFields) return false
    if (key_alias != other.key_alias) return false
    if (certificate_chain != other.certificate_chain) return false
    if (signature != other.signature) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A hash
   * that really comes out as 0 is therefore recomputed on each call. Nullable fields hash to 0
   * when null, and each step is result * 37 + fieldHash; for example, 2 becomes 74 + fieldHash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + key_alias.hashCode()
      result = result * 37 + certificate_chain.hashCode()
      result = result * 37 + signature.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null and empty fields are left out, so a message with no fields set prints as
   * AttestedKeySigningData{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (key_alias != null) result += """key_alias=${sanitize(key_alias)}"""
    if (certificate_chain.isNotEmpty()) result += """certificate_chain=$certificate_chain"""
    if (signature != null) result += """signature=$signature"""
    return result.joinToString(prefix = "AttestedKeySigningData{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments that are left out keep this message's values, including its unknown fields.
   */
  fun copy(
    key_alias: String? = this.key_alias,
    certificate_chain: List<ByteString> = this.certificate_chain,
    signature: ByteString? = this.signature,
    unknownFields: ByteString = this.unknownFields
  ): AttestedKeySigningData = AttestedKeySigningData(key_alias, certificate_chain, signature, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AttestedKeySigningData> = object : ProtoAdapter<AttestedKeySigningData>(
      FieldEncoding.LENGTH_DELIMITED,
      AttestedKeySigningData::class,
      "type.googleapis.com/squareup.cash.security.mri.api.v1.AttestedKeySigningData",
      PROTO_2,
      null,
      "squareup/cash/security/mri/api/v1/mobile_runtime_integrity_messages.proto"
    ) {
      // Absent optional fields add nothing to the size. The repeated field adds a tagged entry for
      // each certificate.
      override fun encodedSize(value: AttestedKeySigningData): Int {
        var size = value.unknownFields.size
        size += value.key_alias?.let { ProtoAdapter.STRING.encodedSizeWithTag(3, it) } ?: 0
        size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.certificate_chain)
        size += value.signature?.let { ProtoAdapter.BYTES.encodedSizeWithTag(2, it) } ?: 0
        return size
      }

      // The order on the wire is alias, then certificate chain, then signature, followed by the
      // unknown bytes.
      override fun encode(writer: ProtoWriter, value: AttestedKeySigningData) {
        value.key_alias?.let { ProtoAdapter.STRING.encodeWithTag(writer, 3, it) }
        ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.certificate_chain)
        value.signature?.let { ProtoAdapter.BYTES.encodeWithTag(writer, 2, it) }
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its output from back to front, so the fields are written in the
      // opposite order to produce the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: AttestedKeySigningData) {
        writer.writeBytes(value.unknownFields)
        value.signature?.let { ProtoAdapter.BYTES.encodeWithTag(writer, 2, it) }
        ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.certificate_chain)
        value.key_alias?.let { ProtoAdapter.STRING.encodeWithTag(writer, 3, it) }
      }

      // Each tag 1 entry is appended in the order it arrives. If tag 2 or tag 3 repeats, the last
      // value wins. Unrecognised tags are kept and returned by forEachTag as unknownFields.
      override fun decode(reader: ProtoReader): AttestedKeySigningData {
        var key_alias: String? = null
        val certificate_chain = mutableListOf<ByteString>()
        var signature: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            3 -> key_alias = ProtoAdapter.STRING.decode(reader)
            1 -> certificate_chain.add(ProtoAdapter.BYTES.decode(reader))
            2 -> signature = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AttestedKeySigningData(
          key_alias = key_alias,
          certificate_chain = certificate_chain,
          signature = signature,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; the alias, certificate chain and signature stay
      // unchanged.
      override fun redact(value: AttestedKeySigningData): AttestedKeySigningData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling goes through ADAPTER, so the parcel holds the same bytes as the protobuf
    // encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<AttestedKeySigningData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
