/*
 * Encodes and decodes TippingSettings, which carries one optional boolean under tag 1 plus unknown
 * fields. decode records the flag and gathers every other tag as unknown bytes. The two encoders
 * write the flag and those bytes in mirrored order, and encodedSize adds the two together.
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

class TippingSettingsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<ThirdPartyTerminalCreationDetails.TippingSettings>,
  type_url: String?,
  syntax: Syntax,
  identity: ThirdPartyTerminalCreationDetails.TippingSettings?,
  name: String?
) : ProtoAdapter<ThirdPartyTerminalCreationDetails.TippingSettings>(fieldEncoding,
    type, type_url, syntax, identity, name) {
  override fun encode(writer: ReverseProtoWriter, value: ThirdPartyTerminalCreationDetails.TippingSettings) {
    // Unknown bytes are written before the flag because this writer prepends, so they end up after
    // the flag in the output.
    writer.writeBytes(value.unknownFields)
    BOOL.encodeWithTag(writer, 1, value.enable_on_device_tipping)
  }

  override fun decode(reader: ProtoReader): ThirdPartyTerminalCreationDetails.TippingSettings {
    var enable_on_device_tipping: Boolean? = null
    // If tag 1 never appears, the flag stays null; nothing here defaults it to false.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> enable_on_device_tipping = BOOL.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ThirdPartyTerminalCreationDetails.TippingSettings(
      enable_on_device_tipping = enable_on_device_tipping,
      unknownFields = unknownFields
    )
  }

  override fun encode(writer: ProtoWriter, value: ThirdPartyTerminalCreationDetails.TippingSettings) {
    BOOL.encodeWithTag(writer, 1, value.enable_on_device_tipping)
    writer.writeBytes(value.unknownFields)
  }

  override fun encodedSize(value: ThirdPartyTerminalCreationDetails.TippingSettings): Int {
    var size = value.unknownFields.size
    // A flag that is set, true or false, costs 2 bytes: key 0x08 and one value byte. Null costs 0.
    size += BOOL.encodedSizeWithTag(1, value.enable_on_device_tipping)
    return size
  }

  override fun redact(value: ThirdPartyTerminalCreationDetails.TippingSettings): ThirdPartyTerminalCreationDetails.TippingSettings = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
