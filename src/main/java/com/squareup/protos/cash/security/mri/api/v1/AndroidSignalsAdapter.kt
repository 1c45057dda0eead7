/*
 * Turns AndroidSignals into protobuf bytes and back. encodedSize, both encode methods and decode
 * treat tag 1 as a bool and pass every other tag through as unknown fields. redact drops those
 * unknown fields.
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

/** Wire adapter of AndroidSignals: fields in tag order, unknown fields kept on decode. */
public class AndroidSignalsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<AndroidSignals>(fieldEncoding, type, typeUrl, syntax, identity as AndroidSignals?, sourceFile) {
  override fun encodedSize(`value`: AndroidSignals): Int {
    var size = value.unknownFields.size
    // A null field adds 0, so an unset message costs only its unknown fields. The value true with
    // no unknown fields is 2 bytes: one for the tag key and one for the value.
    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.phone_call_active)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: AndroidSignals) {
    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.phone_call_active)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: AndroidSignals) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.phone_call_active)
  }

  override fun decode(reader: ProtoReader): AndroidSignals {
    var phone_call_active: Boolean? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If tag 1 appears more than once, the last value wins. forEachTag keeps any other tag and
        // returns it as unknownFields.
        1 -> phone_call_active = ProtoAdapter.BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return AndroidSignals(
      phone_call_active = phone_call_active,
      unknownFields = unknownFields,
    )
  }

  /**
   * Only the unknown fields are cleared; phone_call_active is kept as it is.
   */
  override fun redact(`value`: AndroidSignals): AndroidSignals = value.copy(
    unknownFields = ByteString.EMPTY,
  )
}
