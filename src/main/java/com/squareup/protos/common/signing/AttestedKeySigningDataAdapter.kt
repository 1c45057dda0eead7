/*
 * Converts AttestedKeySigningData to and from protobuf bytes, with key bytes at tag 1, the
 * attestation id at tag 2 and a list of attestation blobs at tag 3. The size method and both
 * encode methods cover the same three fields and must stay in step. decode gathers the repeated
 * entries into a list in the order they are read.
 */
package com.squareup.protos.common.signing

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of AttestedKeySigningData: fields in tag order, unknown fields kept on decode. */
public class AttestedKeySigningDataAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<SigningData.AttestedKeySigningData>(fieldEncoding, type, typeUrl, syntax, identity as SigningData.AttestedKeySigningData?, sourceFile) {
  override fun encodedSize(`value`: SigningData.AttestedKeySigningData): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.key_bytes)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.attestation_id)
    // asRepeated writes one tag-3 record per element, so this size is the sum over the list and 0
    // for an empty list; bytes fields are never packed.
    size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(3, value.attestations)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: SigningData.AttestedKeySigningData) {
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.key_bytes)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.attestation_id)
    ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 3, value.attestations)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: SigningData.AttestedKeySigningData) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 3, value.attestations)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.attestation_id)
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.key_bytes)
  }

  override fun decode(reader: ProtoReader): SigningData.AttestedKeySigningData {
    var key_bytes: ByteString? = null
    var attestation_id: String? = null
    // The list starts empty, so a message with no tag 3 decodes to an empty list, never null.
    val attestations = mutableListOf<ByteString>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> key_bytes = ProtoAdapter.BYTES.decode(reader)
        2 -> attestation_id = ProtoAdapter.STRING.decode(reader)
        // Each tag-3 record appends one element, so records A and then B decode to [A, B] even
        // when other tags sit between them.
        3 -> attestations.add(ProtoAdapter.BYTES.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return SigningData.AttestedKeySigningData(
      key_bytes = key_bytes,
      attestation_id = attestation_id,
      attestations = attestations,
      unknownFields = unknownFields,
    )
  }

  /**
   * Redaction clears only unknown fields; the key bytes, the id and the attestations pass through
   * unchanged.
   */
  override fun redact(`value`: SigningData.AttestedKeySigningData): SigningData.AttestedKeySigningData = value.copy(
    unknownFields = ByteString.EMPTY,
  )
}
