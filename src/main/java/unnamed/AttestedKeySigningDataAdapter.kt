/*
 * Converts AttestedKeySigningData to and from protobuf wire format using the Wire library.
 * key_alias is field 3 (string), certificate_chain is field 1 (repeated bytes) and signature is
 * field 2 (bytes). The forward encoder and the reverse encoder write the fields in opposite orders
 * because ReverseProtoWriter fills its output from the end. Both produce fields 3, 1, 2 followed
 * by unknown fields. decode and encodedSize must be kept in step with both encoders whenever a
 * field changes.
 */
package unnamed

import com.squareup.protos.cash.security.mri.api.v1.AttestedKeySigningData
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import kotlin.reflect.KClass

import okio.ByteString

class AttestedKeySigningDataAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: AttestedKeySigningData?,
  name: String,
) : ProtoAdapter<AttestedKeySigningData>(fieldEncoding, type, typeUrl, syntax, identity, name) {
  override fun encode(writer: ProtoWriter, `value`: AttestedKeySigningData) {
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.key_alias)
    ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.certificate_chain)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.signature)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: AttestedKeySigningData) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.signature)
    ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.certificate_chain)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.key_alias)
  }

  override fun decode(reader: ProtoReader): AttestedKeySigningData {
    var key_alias: String? = null
    val certificate_chain = mutableListOf<ByteString>()
    var signature: ByteString? = null
    // forEachTag consumes fields in any order and returns the bytes of unrecognised tags, so
    // re-encoding keeps them. A repeated key_alias or signature keeps the last value read.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        3 -> key_alias = ProtoAdapter.STRING.decode(reader)
        1 -> certificate_chain.add(ProtoAdapter.BYTES.decode(reader))
        2 -> signature = ProtoAdapter.BYTES.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Fields absent on the wire stay null, and a missing chain becomes an empty list.
    return AttestedKeySigningData(
      key_alias = key_alias,
      certificate_chain = certificate_chain,
      signature = signature,
      unknownFields = unknownFields
    )
  }

  override fun encodedSize(`value`: AttestedKeySigningData): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.key_alias)
    size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.certificate_chain)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.signature)
    return size
  }

  /**
   * Redaction only drops unknown fields; the key alias, certificate chain and signature stay in
   * the copy.
   */
  override fun redact(`value`: AttestedKeySigningData): AttestedKeySigningData = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
