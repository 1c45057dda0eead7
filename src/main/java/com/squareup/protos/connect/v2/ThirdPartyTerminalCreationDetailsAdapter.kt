/*
 * Converts ThirdPartyTerminalCreationDetails to and from protobuf bytes with the Wire runtime. It
 * carries a terminal_id string under tag 1 and a nested TippingSettings message under tag 2. Every
 * method, including redact, hands the nested message to its own adapter, so changes to how
 * TippingSettings encodes reach this type without edits here.
 */
package com.squareup.protos.connect.v2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class ThirdPartyTerminalCreationDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: ThirdPartyTerminalCreationDetails?,
  sourceLocation: String?,
) : ProtoAdapter<ThirdPartyTerminalCreationDetails>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceLocation,
) {
  /**
   * Writes the unknown bytes first, then tag 2, then tag 1, because the reverse writer builds its
   * output from the end.
   */
  override fun encode(writer: ReverseProtoWriter,
      `value`: ThirdPartyTerminalCreationDetails): Unit {
    writer.writeBytes(value.unknownFields)
    ThirdPartyTerminalCreationDetails.TippingSettings.ADAPTER.encodeWithTag(writer, 2,
        value.tipping_settings)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.terminal_id)
  }

  override fun decode(reader: ProtoReader): ThirdPartyTerminalCreationDetails {
    var terminal_id: String? = null
    var tipping_settings: ThirdPartyTerminalCreationDetails.TippingSettings? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> terminal_id = ProtoAdapter.STRING.decode(reader)
        // The nested message arrives length-delimited and its own adapter reads it. A repeated tag
        // 2 replaces the earlier value rather than merging with it.
        2 -> tipping_settings =
            ThirdPartyTerminalCreationDetails.TippingSettings.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ThirdPartyTerminalCreationDetails(
      terminal_id = terminal_id,
      tipping_settings = tipping_settings,
      unknownFields = unknownFields
    )
  }

  override fun encode(writer: ProtoWriter, `value`: ThirdPartyTerminalCreationDetails): Unit {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.terminal_id)
    ThirdPartyTerminalCreationDetails.TippingSettings.ADAPTER.encodeWithTag(writer, 2,
        value.tipping_settings)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The nested size comes from the TippingSettings adapter and includes its key and length prefix;
   * a null value contributes 0.
   */
  override fun encodedSize(`value`: ThirdPartyTerminalCreationDetails): Int =
      ProtoAdapter.STRING.encodedSizeWithTag(1, value.terminal_id) +
      ThirdPartyTerminalCreationDetails.TippingSettings.ADAPTER.encodedSizeWithTag(2,
          value.tipping_settings) +
      value.unknownFields.size

  /**
   * Redacts the nested settings through their adapter when present and leaves null as null. It
   * also drops this message's unknown bytes, while terminal_id is kept.
   */
  override fun redact(`value`: ThirdPartyTerminalCreationDetails):
      ThirdPartyTerminalCreationDetails = value.copy(
    tipping_settings = value.tipping_settings?.let{
      ThirdPartyTerminalCreationDetails.TippingSettings.ADAPTER.redact(it) },
    unknownFields = ByteString.EMPTY
  )
}
