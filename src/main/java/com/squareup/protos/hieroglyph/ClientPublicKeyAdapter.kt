/*
 * Converts ClientPublicKey to and from protobuf bytes: optional byte strings at tags 1 and 3 and a
 * repeated byte string at tag 2, with unrecognized fields kept through decode.
 */
package com.squareup.protos.hieroglyph

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of ClientPublicKey: fields in tag order, unknown fields kept on decode. */
public class ClientPublicKeyAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<ClientPublicKey>(fieldEncoding, type, typeUrl, syntax, identity as ClientPublicKey?, sourceFile) {
  /**
   * Null fields and an empty chain add 0. Each chain element counts its own key and length, so two
   * 100-byte certificates add 2 * (1 + 1 + 100) = 204 bytes.
   */
  override fun encodedSize(`value`: ClientPublicKey): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.key_bytes)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.key_id_bytes)
    size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(2, value.certificate_chain)
    return size
  }

  /**
   * Writes tags in the order 1, 3, 2, then unknown fields. The reverse encoder below prepends 2,
   * 3, 1, so both produce the same byte order.
   */
  override fun encode(writer: ProtoWriter, `value`: ClientPublicKey) {
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.key_bytes)
    ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.key_id_bytes)
    ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 2, value.certificate_chain)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: ClientPublicKey) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 2, value.certificate_chain)
    ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.key_id_bytes)
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.key_bytes)
  }

  /**
   * Every tag-2 record is appended in arrival order, so the chain keeps the order of the bytes.
   * Tags 1 and 3 keep their last value.
   */
  override fun decode(reader: ProtoReader): ClientPublicKey {
    var key_bytes: ByteString? = null
    var key_id_bytes: ByteString? = null
    val certificate_chain = mutableListOf<ByteString>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> key_bytes = ProtoAdapter.BYTES.decode(reader)
        3 -> key_id_bytes = ProtoAdapter.BYTES.decode(reader)
        2 -> certificate_chain.add(ProtoAdapter.BYTES.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ClientPublicKey(
      key_bytes = key_bytes,
      key_id_bytes = key_id_bytes,
      certificate_chain = certificate_chain,
      unknownFields = unknownFields,
    )
  }

  /**
   * Keeps the key and chain bytes; only unknown fields are cleared.
   */
  override fun redact(`value`: ClientPublicKey): ClientPublicKey = value.copy(
    unknownFields = ByteString.EMPTY,
  )
}
