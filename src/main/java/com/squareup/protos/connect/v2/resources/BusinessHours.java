/*
 * Holds a business location's weekly hours as an immutable Wire message whose single repeated
 * field lists BusinessHoursPeriod entries. The constructor passes the list through
 * Internal.immutableCopyOf, and newBuilder gives the builder its own list through Internal.copyOf
 * rather than sharing the field. equals, hashCode and toString all treat periods as non-null and
 * delegate to the list's own methods.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.BusinessHoursAdapter;
import unnamed.BusinessHoursBuilder;
import unnamed.ToStringHelper;

/**
 * Represents information about the hours of operation of a business location.
 */
public final class BusinessHours extends Message<BusinessHours, BusinessHoursBuilder> {
    public static final ProtoAdapter<BusinessHours> ADAPTER = new BusinessHoursAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            BusinessHours.class,
            "type.googleapis.com/squareup.connect.v2.resources.BusinessHours",
            Syntax.PROTO_2,
            null,
            "squareup/connect/v2/resources/location.proto");

    private static final long serialVersionUID = 0L;

    /**
     * The weekly operating hours periods.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.protos.connect.v2.resources.BusinessHoursPeriod#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<BusinessHoursPeriod> periods;

    public BusinessHours(List<BusinessHoursPeriod> periods) {
        this(periods, ByteString.EMPTY);
    }

    public BusinessHours(List<BusinessHoursPeriod> periods, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // equals and hashCode below call periods.equals and periods.hashCode directly, so list
        // order matters: the same periods in a different order make unequal messages.
        this.periods = Internal.immutableCopyOf("periods", periods);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BusinessHours)) return false;
        BusinessHours o = (BusinessHours) other;
        return unknownFields().equals(o.unknownFields())
                && periods.equals(o.periods);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Same caching as the other messages: zero in the inherited hashCode field means the hash
        // is computed now and stored.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + periods.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public BusinessHoursBuilder newBuilder() {
        BusinessHoursBuilder builder = new BusinessHoursBuilder();
        builder.periods = Internal.copyOf(periods);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is left out rather than printed. A non-empty list prints each period
        // through that period's own toString.
        if (!periods.isEmpty()) builder.append(", periods=").append(periods);
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "BusinessHours{", '}');
    }
}
