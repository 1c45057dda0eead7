/*
 * Converts ThreeDsSdkWarning to and from protobuf bytes: title under tag 1, message under tag 2
 * and severity under tag 3. On forward encode, the unknown bytes saved at decode are appended
 * after them. encodedSize and both encode overloads must stay in step, because the computed size
 * is used to frame the message when it is nested inside another one.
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

/** Wire adapter of ThreeDsSdkWarning: fields in tag order, unknown fields kept on decode. */
public class ThreeDsSdkWarningAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<ThreeDsSdkWarning>(fieldEncoding, type, typeUrl, syntax, identity as ThreeDsSdkWarning?, sourceFile) {
  /**
   * Null fields add nothing, so an instance with only message set sizes to its unknown bytes plus
   * one tag-2 string record.
   */
  override fun encodedSize(`value`: ThreeDsSdkWarning): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
    size += ThreeDsSdkWarning.Severity.ADAPTER.encodedSizeWithTag(3, value.severity)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ThreeDsSdkWarning) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
    ThreeDsSdkWarning.Severity.ADAPTER.encodeWithTag(writer, 3, value.severity)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: ThreeDsSdkWarning) {
    writer.writeBytes(value.unknownFields)
    ThreeDsSdkWarning.Severity.ADAPTER.encodeWithTag(writer, 3, value.severity)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
  }

  override fun decode(reader: ProtoReader): ThreeDsSdkWarning {
    var title: String? = null
    var message: String? = null
    var severity: ThreeDsSdkWarning.Severity? = null
    // forEachTag returns the bytes of every field this loop hands back to the reader as unknown; a
    // scalar tag repeated on the wire is overwritten, so the last occurrence wins.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> title = ProtoAdapter.STRING.decode(reader)
        2 -> message = ProtoAdapter.STRING.decode(reader)
        3 -> try {
          severity = ThreeDsSdkWarning.Severity.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // A severity number the enum does not know (every number, since Severity has no
          // constants) is kept as a varint unknown field, so re-encoding still writes it.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return ThreeDsSdkWarning(
      title = title,
      message = message,
      severity = severity,
      unknownFields = unknownFields,
    )
  }

  /**
   * Redaction only strips the unknown bytes; title, message and severity are kept.
   */
  override fun redact(`value`: ThreeDsSdkWarning): ThreeDsSdkWarning = value.copy(
    unknownFields = ByteString.EMPTY,
  )
}
