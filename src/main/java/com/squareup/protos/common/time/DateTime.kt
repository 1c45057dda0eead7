/*
 * Holds one timestamp message as immutable fields and turns it into bytes and back through the
 * companion ADAPTER, a DateTimeAdapter. newBuilder hands the fields to a DateTimeBuilder, whose
 * build(), like copy, calls this constructor again, so each new instance gets its list through
 * immutableCopyOf. equals and hashCode read all four fields plus unknownFields, while toString
 * reads only the four fields. The companion must create ADAPTER before CREATOR, because CREATOR is
 * built from it and companion properties initialize in the order written.
 */
package com.squareup.protos.common.time

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A point in time with the zone it was taken in. The tree gives no tags: fields tagged in the order its
 * one caller (the eventstream timestamp) sets them.
 */
public class DateTime(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 0,
  )
  @JvmField
  val instant_usec: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    schemaIndex = 1,
  )
  @JvmField
  val utc_offset_minutes: Int? = null,
  timezone_names: List<String> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 3,
  )
  @JvmField
  val ordinal: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DateTime, DateTimeBuilder>(ADAPTER, unknownFields) {
  /**
   * The constructor parameter is a plain list, which may be the mutable one the adapter's decode
   * fills. immutableCopyOf stores a read-only copy, so later changes to the caller's list do not
   * reach this message.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  @JvmField
  val timezone_names: List<String> = immutableCopyOf("timezone_names", timezone_names)

  override fun newBuilder(): DateTimeBuilder {
    val builder = DateTimeBuilder()
    builder.instantUsec = instant_usec
    builder.utcOffsetMinutes = utc_offset_minutes
    builder.timezoneNames = timezone_names
    builder.ordinal = ordinal
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count here: two instances with equal known fields but different unrecognized
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DateTime) return false
    if (unknownFields != other.unknownFields) return false
    if (instant_usec != other.instant_usec) return false
    if (utc_offset_minutes != other.utc_offset_minutes) return false
    if (timezone_names != other.timezone_names) return false
    if (ordinal != other.ordinal) return false
    return true
  }

  /**
   * A zero in the cached field means the hash is not yet computed, so a hash that really comes out
   * as 0 is recomputed on every call. Example with only instant_usec = 5 and unknown-field hash h:
   * the steps are h*37+5, then *37+0 for the offset, *37+1 for the empty list, and *37+0 for
   * ordinal.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (instant_usec?.hashCode() ?: 0)
      result = result * 37 + (utc_offset_minutes?.hashCode() ?: 0)
      result = result * 37 + timezone_names.hashCode()
      result = result * 37 + (ordinal?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty list are left out. DateTime(instant_usec = 5) prints
   * DateTime{instant_usec=5}, and an empty message prints DateTime{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (instant_usec != null) result += """instant_usec=$instant_usec"""
    if (utc_offset_minutes != null) result += """utc_offset_minutes=$utc_offset_minutes"""
    if (timezone_names.isNotEmpty()) result += """timezone_names=${sanitize(timezone_names)}"""
    if (ordinal != null) result += """ordinal=$ordinal"""
    return result.joinToString(prefix = "DateTime{", separator = ", ", postfix = "}")
  }

  public fun copy(
    instant_usec: Long? = this.instant_usec,
    utc_offset_minutes: Int? = this.utc_offset_minutes,
    timezone_names: List<String> = this.timezone_names,
    ordinal: Long? = this.ordinal,
    unknownFields: ByteString = this.unknownFields,
  ): DateTime = DateTime(instant_usec, utc_offset_minutes, timezone_names, ordinal, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DateTime> = DateTimeAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      DateTime::class,
      "type.googleapis.com/squareup.common.time.DateTime",
      Syntax.PROTO_2,
      null,
      null,
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<DateTime> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
