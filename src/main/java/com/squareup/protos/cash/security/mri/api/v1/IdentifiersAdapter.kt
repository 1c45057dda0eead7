/*
 * Converts Identifiers to protobuf bytes and back. encodedSize and the forward encode handle tags
 * 1 to 6 in ascending order, then the unknown fields. The reverse encode writes them in the
 * opposite order so the finished bytes match. decode accepts tags in any order, and redact keeps
 * the six strings while clearing the unknown fields.
 */
package com.squareup.protos.cash.security.mri.api.v1

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of Identifiers: fields in tag order, unknown fields kept on decode. */
public class IdentifiersAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<Identifiers>(fieldEncoding, type, typeUrl, syntax, identity as Identifiers?, sourceFile) {
  override fun encodedSize(`value`: Identifiers): Int {
    var size = value.unknownFields.size
    // A null identifier adds 0. identifier1 = "abc" adds 5 bytes: one for the tag key, one for the
    // length and three for the UTF-8 text.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.identifier1)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.identifier2)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.identifier3)
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.identifier4)
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.identifier5)
    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.identifier6)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: Identifiers) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.identifier1)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.identifier2)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.identifier3)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.identifier4)
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.identifier5)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.identifier6)
    // Unknown fields go last, so the known tags stay in ascending order ahead of them, matching
    // the bytes the reverse encode produces.
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: Identifiers) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.identifier6)
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.identifier5)
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.identifier4)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.identifier3)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.identifier2)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.identifier1)
  }

  override fun decode(reader: ProtoReader): Identifiers {
    var identifier1: String? = null
    var identifier2: String? = null
    var identifier3: String? = null
    var identifier4: String? = null
    var identifier5: String? = null
    var identifier6: String? = null
    // forEachTag runs this block for each field it reads. It returns the bytes of every field that
    // was routed to readUnknownField.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If a tag appears twice, the last value read is kept. A field missing from the input
        // stays null.
        1 -> identifier1 = ProtoAdapter.STRING.decode(reader)
        2 -> identifier2 = ProtoAdapter.STRING.decode(reader)
        3 -> identifier3 = ProtoAdapter.STRING.decode(reader)
        4 -> identifier4 = ProtoAdapter.STRING.decode(reader)
        5 -> identifier5 = ProtoAdapter.STRING.decode(reader)
        6 -> identifier6 = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Identifiers(
      identifier1 = identifier1,
      identifier2 = identifier2,
      identifier3 = identifier3,
      identifier4 = identifier4,
      identifier5 = identifier5,
      identifier6 = identifier6,
      unknownFields = unknownFields,
    )
  }

  /**
   * None of the six strings is marked redacted, so only the unknown fields are dropped.
   */
  override fun redact(`value`: Identifiers): Identifiers = value.copy(
    unknownFields = ByteString.EMPTY,
  )
}
