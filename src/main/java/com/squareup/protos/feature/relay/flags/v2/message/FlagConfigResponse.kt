/*
 * Carries two optional proto2 int32 values, an expiration period and a cooldown period in hours
 * (tags 1 and 2), along with unknown fields kept from decoding. The companion ADAPTER handles wire
 * encoding and is handed to AndroidMessage at construction, and CREATOR reuses it for Parcelable.
 * A null field means the value was absent, and equals, hashCode and toString each treat that
 * differently from any number, including 0.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.FlagConfigResponseAdapter
import unnamed.FlagConfigResponseBuilder

class FlagConfigResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 0
  )
  val flag_value_expiration_hours: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 1
  )
  val flag_value_cooldown_hours: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FlagConfigResponse, FlagConfigResponseBuilder>(ADAPTER, unknownFields){
  override fun newBuilder(): FlagConfigResponseBuilder {
    val builder = FlagConfigResponseBuilder()
    builder.flagsVersion = flag_value_expiration_hours
    builder.refreshSeconds = flag_value_cooldown_hours
    // Unknown fields follow the values into the builder so they survive a rebuild.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FlagConfigResponse) return false
    // Unknown fields are checked before the two hour values. A field that is absent (null) on one
    // side never equals 0 on the other.
    if (unknownFields != other.unknownFields) return false
    if (flag_value_expiration_hours != other.flag_value_expiration_hours) return false
    if (flag_value_cooldown_hours != other.flag_value_cooldown_hours) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached; 0 means it has not been computed yet.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Absent values hash as 0, so null and an explicit 0 add the same amount to the hash, while
      // equals still tells them apart.
      result = result * 37 + (flag_value_expiration_hours?.hashCode() ?: 0)
      result = result * 37 + (flag_value_cooldown_hours?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each field is printed only when present. For example, an expiration of 24 with no cooldown
    // prints FlagConfigResponse{flag_value_expiration_hours=24}.
    if (flag_value_expiration_hours != null) result += """flag_value_expiration_hours=$flag_value_expiration_hours"""
    if (flag_value_cooldown_hours != null) result += """flag_value_cooldown_hours=$flag_value_cooldown_hours"""
    return result.joinToString(prefix = "FlagConfigResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's current value, including its unknown fields. The
   * result is a new instance built through the constructor.
   */
  fun copy(
    flag_value_expiration_hours: Int? = this.flag_value_expiration_hours,
    flag_value_cooldown_hours: Int? = this.flag_value_cooldown_hours,
    unknownFields: ByteString = this.unknownFields
  ): FlagConfigResponse = FlagConfigResponse(flag_value_expiration_hours, flag_value_cooldown_hours,
      unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<FlagConfigResponse> = FlagConfigResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      FlagConfigResponse::class, "type.googleapis.com/squareup.feature.relay.flags.v2.message.FlagConfigResponse",
      Syntax.PROTO_2, null,
      "squareup/feature/relay/flags/v2/message/flag_groups.proto")

    @JvmField
    val CREATOR: Parcelable.Creator<FlagConfigResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
