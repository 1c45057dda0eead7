/*
 * Carries a country code, a language and a latitude/longitude pair as nullable proto3 fields with
 * explicit presence. The companion ADAPTER encodes and decodes them, and CREATOR parcels through
 * it. Null is the only value left out: an empty string or 0f is still written and decodes back as
 * set, so null and zero stay distinct across a round trip. Unrecognised tags are stored in
 * unknownFields and re-emitted after the known fields.
 */
package com.squareup.protos.unifiedeventing.messages

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.GeoBuilder

class Geo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    jsonName = "countryCode"
  )
  @JvmField
  val country_code: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField
  val language: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    schemaIndex = 2
  )
  @JvmField
  val latitude: Float? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    schemaIndex = 3
  )
  @JvmField
  val longitude: Float? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Geo, GeoBuilder>(ADAPTER, unknownFields) {

  /**
   * Passes each nullable field as is, nulls included, into a new GeoBuilder, then adds the
   * retained unknown bytes.
   */
  public override fun newBuilder(): GeoBuilder {
    val builder = GeoBuilder()
    builder.country_code = country_code
    builder.language = language
    builder.latitude = latitude
    builder.longitude = longitude
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the unknown bytes as well as the four fields, so a null field and a field set to its
   * zero value count as different.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Geo) return false
    if (unknownFields != other.unknownFields) return false
    if (country_code != other.country_code) return false
    if (language != other.language) return false
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false
    return true
  }

  /**
   * A null field contributes 0 in place of a hash. The result is cached in hashCode, with 0
   * meaning not computed, so a hash that is truly 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (country_code?.hashCode() ?: 0)
      result = result * 37 + (language?.hashCode() ?: 0)
      result = result * 37 + (latitude?.hashCode() ?: 0)
      result = result * 37 + (longitude?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear, so a Geo with nothing set prints as Geo{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    country_code?.let { result += """country_code=${sanitize(it)}""" }
    language?.let { result += """language=${sanitize(it)}""" }
    latitude?.let { result += """latitude=$it""" }
    longitude?.let { result += """longitude=$it""" }
    return result.joinToString(separator = ", ", prefix = "Geo{", postfix = "}")
  }

  fun copy(
    country_code: String? = this.country_code,
    language: String? = this.language,
    latitude: Float? = this.latitude,
    longitude: Float? = this.longitude,
    unknownFields: ByteString = this.unknownFields
  ): Geo = Geo(country_code, language, latitude, longitude, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Geo> = object : ProtoAdapter<Geo>(
      FieldEncoding.LENGTH_DELIMITED, 
      Geo::class, 
      "type.googleapis.com/squareup.unifiedeventing.messages.Geo", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/messages/context.proto"
    ) {
      // No default check is needed here because encodedSizeWithTag returns 0 for a null value. A
      // float is fixed 32-bit, so a set latitude costs 5 bytes (one tag byte plus four), even when
      // it is 0f.
      override fun encodedSize(value: Geo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.language)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.latitude)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.longitude)
        return size
      }

      // encodeWithTag skips null values, so presence alone decides what is written. Fields go out
      // in tag order, followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, value: Geo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.language)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.latitude)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.longitude)
        writer.writeBytes(value.unknownFields)
      }

      // The order is reversed because ReverseProtoWriter builds its output from the end, which
      // gives the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Geo) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.longitude)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.latitude)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.language)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code)
      }

      // Fields start as null, so any tag missing from the input stays null rather than becoming
      // zero. A repeated tag keeps its last value.
      override fun decode(reader: ProtoReader): Geo {
        var country_code: String? = null
        var language: String? = null
        var latitude: Float? = null
        var longitude: Float? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> country_code = ProtoAdapter.STRING.decode(reader)
            2 -> language = ProtoAdapter.STRING.decode(reader)
            3 -> latitude = ProtoAdapter.FLOAT.decode(reader)
            4 -> longitude = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Geo(
          country_code = country_code,
          language = language,
          latitude = latitude,
          longitude = longitude,
          unknownFields = unknownFields
        )
      }

      // Nothing is marked for redaction, so the codes and coordinates are kept and only the
      // unknown bytes are removed.
      override fun redact(value: Geo): Geo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels by encoding through ADAPTER and restores with its decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<Geo> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
