/*
 * Encodes and decodes ThreeDsSignals: status goes under tag 1, and each warning becomes its own
 * tag-2 record through ThreeDsSdkWarning.ADAPTER. Decode collects the tag-2 records in the order
 * they arrive. The size calculation and both writers must agree field for field.
 */
package com.squareup.protos.cash.security.mri.api.v1

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of ThreeDsSignals: fields in tag order, unknown fields kept on decode. */
public class ThreeDsSignalsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: Any?,
  sourceFile: String?,
) : ProtoAdapter<ThreeDsSignals>(fieldEncoding, type, typeUrl, syntax, identity as ThreeDsSignals?, sourceFile) {
  override fun encodedSize(`value`: ThreeDsSignals): Int {
    var size = value.unknownFields.size
    size += ThreeDsSignals.Status.ADAPTER.encodedSizeWithTag(1, value.status)
    // asRepeated counts one tagged record per element, so two warnings add two length-delimited
    // tag-2 records and an empty list adds 0.
    size += ThreeDsSdkWarning.ADAPTER.asRepeated().encodedSizeWithTag(2, value.signals)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: ThreeDsSignals) {
    ThreeDsSignals.Status.ADAPTER.encodeWithTag(writer, 1, value.status)
    ThreeDsSdkWarning.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.signals)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, `value`: ThreeDsSignals) {
    writer.writeBytes(value.unknownFields)
    ThreeDsSdkWarning.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.signals)
    ThreeDsSignals.Status.ADAPTER.encodeWithTag(writer, 1, value.status)
  }

  override fun decode(reader: ProtoReader): ThreeDsSignals {
    var status: ThreeDsSignals.Status? = null
    val signals = mutableListOf<ThreeDsSdkWarning>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If the status adapter rejects the number, it is kept as a varint unknown field instead
        // of failing the whole decode, and status stays null.
        1 -> try {
          status = ThreeDsSignals.Status.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        // Each tag-2 record decodes one warning and appends it, so the order on the wire becomes
        // the list order.
        2 -> signals.add(ThreeDsSdkWarning.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return ThreeDsSignals(
      status = status,
      signals = signals,
      unknownFields = unknownFields,
    )
  }

  /**
   * Redacts each warning through redactElements and drops this level's unknown bytes; status is
   * kept.
   */
  override fun redact(`value`: ThreeDsSignals): ThreeDsSignals = value.copy(
    signals = value.signals.redactElements(ThreeDsSdkWarning.ADAPTER),
    unknownFields = ByteString.EMPTY,
  )
}
