/*
 * Describes one weekly opening period, a day plus start and end local times held as strings, as an
 * immutable Wire message. The constructors store values without checks, and equals and hashCode
 * combine the unknown fields with all three values. newBuilder seeds a BusinessHoursPeriodBuilder
 * from them, and toString prints the set fields. Unlike Address, none of these fields is marked
 * redacted, so toString shows real values.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.protos.wire.connect.v2.common.DayOfWeek;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.BusinessHoursPeriodAdapter;
import unnamed.BusinessHoursPeriodBuilder;
import unnamed.ToStringHelper;

/**
 * Represents a weekly time period of business hours.
 */
public final class BusinessHoursPeriod extends Message<BusinessHoursPeriod, BusinessHoursPeriodBuilder> {
    public static final ProtoAdapter<BusinessHoursPeriod> ADAPTER = new BusinessHoursPeriodAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            BusinessHoursPeriod.class,
            "type.googleapis.com/squareup.connect.v2.resources.BusinessHoursPeriod",
            Syntax.PROTO_2,
            null,
            "squareup/connect/v2/resources/location.proto");

    /**
     * The constructors do not apply these defaults, so a missing day_of_week stays null.
     */
    public static final DayOfWeek DEFAULT_DAY_OF_WEEK = DayOfWeek.SUN;

    public static final String DEFAULT_START_LOCAL_TIME = "";

    public static final String DEFAULT_END_LOCAL_TIME = "";

    private static final long serialVersionUID = 0L;

    /**
     * The day of the week.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.protos.wire.connect.v2.common.DayOfWeek#ADAPTER"
    )
    public final DayOfWeek day_of_week;

    /**
     * The start time of a business hours period, in local time.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String start_local_time;

    /**
     * The end time of a business hours period, in local time.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String end_local_time;

    /**
     * The time strings are neither parsed nor compared here, so nothing checks their format or
     * that the start precedes the end.
     */
    public BusinessHoursPeriod(DayOfWeek day_of_week, String start_local_time, String end_local_time) {
        this(day_of_week, start_local_time, end_local_time, ByteString.EMPTY);
    }

    public BusinessHoursPeriod(DayOfWeek day_of_week, String start_local_time, String end_local_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.day_of_week = day_of_week;
        this.start_local_time = start_local_time;
        this.end_local_time = end_local_time;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BusinessHoursPeriod)) return false;
        BusinessHoursPeriod o = (BusinessHoursPeriod) other;
        // Unknown fields are compared first, then day, start and end in tag order.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(day_of_week, o.day_of_week)
                && Internal.equals(start_local_time, o.start_local_time)
                && Internal.equals(end_local_time, o.end_local_time);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // With an unknown-field hash u and field hashes d, s and e, the result is
            // ((u*37+d)*37+s)*37+e. A null field contributes 0, and the sum wraps as int.
            result = result * 37 + (day_of_week != null ? day_of_week.hashCode() : 0);
            result = result * 37 + (start_local_time != null ? start_local_time.hashCode() : 0);
            result = result * 37 + (end_local_time != null ? end_local_time.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public BusinessHoursPeriodBuilder newBuilder() {
        BusinessHoursPeriodBuilder builder = new BusinessHoursPeriodBuilder();
        builder.day_of_week = day_of_week;
        builder.start_local_time = start_local_time;
        builder.end_local_time = end_local_time;
        // Keeps the unknown fields, so a message rebuilt from an unchanged builder equals this
        // one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (day_of_week != null) builder.append(", day_of_week=").append(day_of_week);
        // Both time strings go through Internal.sanitize before being appended, while day_of_week
        // is appended directly.
        if (start_local_time != null) builder.append(", start_local_time=").append(Internal.sanitize(start_local_time));
        if (end_local_time != null) builder.append(", end_local_time=").append(Internal.sanitize(end_local_time));
        // The 0 to 2 range covers the leading ", " written by whichever field came first.
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "BusinessHoursPeriod{", '}');
    }
}
