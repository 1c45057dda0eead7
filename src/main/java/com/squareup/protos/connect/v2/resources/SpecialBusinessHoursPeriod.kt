/*
 * Holds one period of special business hours as an immutable Wire message that can also be
 * parceled on Android. It carries a start and end date, time periods, days of the week, a reason
 * and a closed flag. The two repeated fields arrive as constructor parameters and are copied into
 * immutable lists in the class body, so the caller's lists cannot change the message afterwards.
 * ADAPTER is handed to the AndroidMessage base and drives encoding and CREATOR. equals, hashCode,
 * toString and copy cover unknownFields and all six fields.
 */
package com.squareup.protos.connect.v2.resources

import android.os.Parcelable
import com.squareup.protos.wire.connect.v2.common.DayOfWeek
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.SpecialBusinessHoursPeriodAdapter
import unnamed.SpecialBusinessHoursPeriodBuilder

/**
 * A period of special business hours. Fields as SpecialBusinessHoursPeriodAdapter tags them.
 */
public class SpecialBusinessHoursPeriod(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val start_date: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  @JvmField
  val end_date: String? = null,
  time_periods: List<TimePeriod> = emptyList(),
  days_of_week: List<DayOfWeek> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  @JvmField
  val reason: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 5,
  )
  @JvmField
  val is_closed: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SpecialBusinessHoursPeriod, SpecialBusinessHoursPeriodBuilder>(ADAPTER, unknownFields) {
  /**
   * Declared after the constructor properties, but schemaIndex 2 still places it between end_date
   * and days_of_week in field order.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.resources.TimePeriod#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * immutableCopyOf copies the list so that a list the caller keeps mutating does not alter this
   * message. A null element is rejected, with the field name in the error.
   */
  @JvmField
  val time_periods: List<TimePeriod> = immutableCopyOf("time_periods", time_periods)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.wire.connect.v2.common.DayOfWeek#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  @JvmField
  val days_of_week: List<DayOfWeek> = immutableCopyOf("days_of_week", days_of_week)

  /**
   * Each field goes to the builder property assigned on its line, and the unknown fields are added
   * last.
   */
  override fun newBuilder(): SpecialBusinessHoursPeriodBuilder {
    val builder = SpecialBusinessHoursPeriodBuilder()
    builder.startDate = start_date
    builder.endDate = end_date
    builder.timePeriods = time_periods
    builder.daysOfWeek = days_of_week
    builder.reason = reason
    builder.isClosed = is_closed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields first, then the six fields in schema order, returning false at the
   * first mismatch. The same days listed in a different order make the messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpecialBusinessHoursPeriod) return false
    if (unknownFields != other.unknownFields) return false
    if (start_date != other.start_date) return false
    if (end_date != other.end_date) return false
    if (time_periods != other.time_periods) return false
    if (days_of_week != other.days_of_week) return false
    if (reason != other.reason) return false
    if (is_closed != other.is_closed) return false
    return true
  }

  /**
   * Computed once and stored in the inherited hashCode field, where 0 means not computed. A null
   * field adds 0 and each list adds its content hash, which is 1 for an empty list. For example,
   * with only is_closed set, unknownFields' hash is multiplied by 37 six times, with 1 added at
   * each of the two list steps and Boolean true's hash added last.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (start_date?.hashCode() ?: 0)
      result = result * 37 + (end_date?.hashCode() ?: 0)
      result = result * 37 + time_periods.hashCode()
      result = result * 37 + days_of_week.hashCode()
      result = result * 37 + (reason?.hashCode() ?: 0)
      result = result * 37 + (is_closed?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Dates and reason go through sanitize, while the lists print through their elements' toString.
   * Null fields and empty lists are left out, so a message with only is_closed = true prints
   * SpecialBusinessHoursPeriod{is_closed=true}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (start_date != null) result += """start_date=${sanitize(start_date)}"""
    if (end_date != null) result += """end_date=${sanitize(end_date)}"""
    if (time_periods.isNotEmpty()) result += """time_periods=$time_periods"""
    if (days_of_week.isNotEmpty()) result += """days_of_week=$days_of_week"""
    if (reason != null) result += """reason=${sanitize(reason)}"""
    if (is_closed != null) result += """is_closed=$is_closed"""
    return result.joinToString(prefix = "SpecialBusinessHoursPeriod{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value. The lists go back through the constructor's
   * immutableCopyOf.
   */
  public fun copy(
    start_date: String? = this.start_date,
    end_date: String? = this.end_date,
    time_periods: List<TimePeriod> = this.time_periods,
    days_of_week: List<DayOfWeek> = this.days_of_week,
    reason: String? = this.reason,
    is_closed: Boolean? = this.is_closed,
    unknownFields: ByteString = this.unknownFields,
  ): SpecialBusinessHoursPeriod = SpecialBusinessHoursPeriod(start_date, end_date, time_periods, days_of_week, reason, is_closed, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SpecialBusinessHoursPeriod> = SpecialBusinessHoursPeriodAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      SpecialBusinessHoursPeriod::class.java,
      "type.googleapis.com/squareup.connect.v2.resources.SpecialBusinessHoursPeriod",
      Syntax.PROTO_2,
      null,
      null,
    ) as ProtoAdapter<SpecialBusinessHoursPeriod>

    // Parcels by encoding with ADAPTER and rebuilds by decoding with it, so parceling follows the
    // proto tags.
    @JvmField
    public val CREATOR: Parcelable.Creator<SpecialBusinessHoursPeriod> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
