/*
 * Converts SigningData messages to and from the protobuf wire format: an int32 at tag 1, a bytes
 * field at tag 2, and two nested messages at tags 101 and 102, each handled by the matching
 * adapter. encodedSize must cover exactly the fields and tags that encode writes, because the two
 * are computed separately. decode accepts tags in any order, and the last value seen for a tag
 * replaces any earlier one. Unknown fields gathered while decoding are written after the known
 * fields, so re-encoding a decoded message keeps them.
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

class SigningDataAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: SigningData?,
  sourceFile: String,
) : ProtoAdapter<SigningData>(
  encoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile
) {
  /**
   * Starts from the raw length of the preserved unknown bytes, then adds each field's
   * tag-plus-payload size; a null field adds nothing to the library's size, which matches encode
   * skipping it.
   */
  override fun encodedSize(`value`: SigningData): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.serialization_version)
    size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.serialized_outer_proto)
    size += SigningData.AttestedKeySigningData.ADAPTER.encodedSizeWithTag(101, value.attested_key)
    size += SigningData.AssertionSigningData.ADAPTER.encodedSizeWithTag(102, value.assertion)
    return size
  }

  /**
   * Known fields go out in ascending tag order and the unknown bytes are appended last, unchanged;
   * the byte total has to equal encodedSize for a length-prefixed enclosing message to stay
   * aligned.
   */
  override fun encode(writer: ProtoWriter, `value`: SigningData) {
    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.serialization_version)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.serialized_outer_proto)
    SigningData.AttestedKeySigningData.ADAPTER.encodeWithTag(writer, 101, value.attested_key)
    SigningData.AssertionSigningData.ADAPTER.encodeWithTag(writer, 102, value.assertion)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer fills its buffer from the end, so fields go in reverse tag order.
  override fun encode(writer: ReverseProtoWriter, `value`: SigningData) {
    // Unknown bytes are written first here so that, read front to back, they follow the known
    // fields just as the forward encoder places them.
    writer.writeBytes(value.unknownFields)
    SigningData.AssertionSigningData.ADAPTER.encodeWithTag(writer, 102, value.assertion)
    SigningData.AttestedKeySigningData.ADAPTER.encodeWithTag(writer, 101, value.attested_key)
    ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.serialized_outer_proto)
    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.serialization_version)
  }

  /**
   * Each field starts as null, so a tag missing from the input leaves that field null rather than
   * giving it a default; forEachTag returns the bytes of every tag not matched below.
   */
  override fun decode(reader: ProtoReader): SigningData {
    var serialization_version: Int? = null
    var serialized_outer_proto: ByteString? = null
    var attested_key: SigningData.AttestedKeySigningData? = null
    var assertion: SigningData.AssertionSigningData? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> serialization_version = ProtoAdapter.INT32.decode(reader)
        2 -> serialized_outer_proto = ProtoAdapter.BYTES.decode(reader)
        101 -> attested_key =
            SigningData.AttestedKeySigningData.ADAPTER.decode(reader)
        102 -> assertion = SigningData.AssertionSigningData.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return SigningData(
      serialization_version = serialization_version,
      serialized_outer_proto = serialized_outer_proto,
      attested_key = attested_key,
      assertion = assertion,
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction recurses only into the two nested messages and lets their adapters blank whatever
   * they flag; the int32 and bytes fields are carried over unchanged, and the unknown bytes are
   * dropped.
   */
  override fun redact(`value`: SigningData): SigningData = value.copy(
    attested_key = value.attested_key?.let(SigningData.AttestedKeySigningData.ADAPTER::redact),
    assertion = value.assertion?.let(SigningData.AssertionSigningData.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
