/*
 * Converts FelicaDetails to and from protobuf bytes with the Wire runtime: two strings under tags
 * 1 and 3 and a brand enum under tag 4. Tag 2 is not read here, so any value under it is kept with
 * the other unrecognised data in unknownFields and written out again after the known fields.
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

public class FelicaDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: FelicaDetails?,
  sourceLocation: String?,
) : ProtoAdapter<FelicaDetails>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceLocation,
) {
  /**
   * Fields go in reverse order (the unknown bytes, then tag 4 down to tag 1), so the result
   * matches the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: FelicaDetails): Unit {
    writer.writeBytes(value.unknownFields)
    FelicaDetails.FelicaBrand.ADAPTER.encodeWithTag(writer, 4, value.felica_brand)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.felica_masked_card_number)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.terminal_id)
  }

  override fun decode(reader: ProtoReader): FelicaDetails {
    var terminal_id: String? = null
    var felica_masked_card_number: String? = null
    var felica_brand: FelicaDetails.FelicaBrand? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> terminal_id = ProtoAdapter.STRING.decode(reader)
        3 -> felica_masked_card_number = ProtoAdapter.STRING.decode(reader)
        // A brand number missing from the enum is kept as an unknown tag 4 varint, and
        // felica_brand stays null.
        4 -> try {
          felica_brand = FelicaDetails.FelicaBrand.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return FelicaDetails(
      terminal_id = terminal_id,
      felica_masked_card_number = felica_masked_card_number,
      felica_brand = felica_brand,
      unknownFields = unknownFields
    )
  }

  override fun encode(writer: ProtoWriter, `value`: FelicaDetails): Unit {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.terminal_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.felica_masked_card_number)
    FelicaDetails.FelicaBrand.ADAPTER.encodeWithTag(writer, 4, value.felica_brand)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * This is kept in step with encode. A 5-character ASCII terminal_id adds 7 bytes: one key, one
   * length and five data bytes.
   */
  override fun encodedSize(`value`: FelicaDetails): Int =
      ProtoAdapter.STRING.encodedSizeWithTag(1, value.terminal_id) +
      ProtoAdapter.STRING.encodedSizeWithTag(3, value.felica_masked_card_number) +
      FelicaDetails.FelicaBrand.ADAPTER.encodedSizeWithTag(4, value.felica_brand) +
      value.unknownFields.size

  /**
   * Drops the unknown bytes only; terminal_id, the masked card number and the brand are copied
   * unchanged.
   */
  override fun redact(`value`: FelicaDetails): FelicaDetails = value.copy(
    unknownFields = ByteString.EMPTY)
}
