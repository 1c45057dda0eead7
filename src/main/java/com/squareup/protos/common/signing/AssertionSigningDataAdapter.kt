/*
 * Converts AssertionSigningData to and from protobuf bytes, with the assertion string at tag 1 and
 * the signature bytes at tag 2. encodedSize must agree byte for byte with what the two encode
 * methods write. decode rebuilds the message from whatever tags arrive, in any order.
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

/** Wire adapter of AssertionSigningData: fields in tag order, unknown fields kept on decode. */
public class AssertionSigningDataAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<SigningData.AssertionSigningData>(fieldEncoding, type, typeUrl, syntax, identity as SigningData.AssertionSigningData?, sourceFile) {
  override fun encodedSize(`value`: SigningData.AssertionSigningData): Int {
    var size = value.unknownFields.size
    // encodedSizeWithTag gives 0 for a null field and encodeWithTag writes nothing for one, so an
    // unset assertion costs no bytes.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.assertion)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.signature)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: SigningData.AssertionSigningData) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.assertion)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.signature)
    // Unknown fields are written last, after the known tags.
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: SigningData.AssertionSigningData) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.signature)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.assertion)
  }

  override fun decode(reader: ProtoReader): SigningData.AssertionSigningData {
    var assertion: String? = null
    var signature: ByteString? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated tag 1 overwrites the earlier value, so the last one read wins.
        1 -> assertion = ProtoAdapter.STRING.decode(reader)
        2 -> signature = ProtoAdapter.BYTES.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return SigningData.AssertionSigningData(
      assertion = assertion,
      signature = signature,
      unknownFields = unknownFields,
    )
  }

  /**
   * Only unknown fields are dropped; the assertion and signature are kept as they are.
   */
  override fun redact(`value`: SigningData.AssertionSigningData): SigningData.AssertionSigningData = value.copy(
    unknownFields = ByteString.EMPTY,
  )
}
