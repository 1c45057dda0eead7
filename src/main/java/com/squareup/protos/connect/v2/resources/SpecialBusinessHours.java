/*
 * Wraps a list of special-hours periods as an immutable Wire proto2 message from the same
 * location.proto source as Location, which holds one in its special_hours field. The constructors
 * fix the list, equals and the cached hashCode combine it with the unknown fields, and newBuilder
 * and toString turn it back into a builder or into text.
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

import unnamed.SpecialBusinessHoursAdapter;
import unnamed.SpecialBusinessHoursBuilder;
import unnamed.ToStringHelper;

/**
 * Represents the hours of operation for a business location that are not part of the ordinary
 * or weekly hours of the business.
 */
public final class SpecialBusinessHours extends Message<SpecialBusinessHours, SpecialBusinessHoursBuilder> {
  /**
   * Matched by the SpecialBusinessHours#ADAPTER string on Location's special_hours field, so the
   * name must stay ADAPTER.
   */
  public static final ProtoAdapter<SpecialBusinessHours> ADAPTER = new SpecialBusinessHoursAdapter(
      FieldEncoding.LENGTH_DELIMITED, SpecialBusinessHours.class,
      "type.googleapis.com/squareup.connect.v2.resources.SpecialBusinessHours", Syntax.PROTO_2, null,
      "squareup/connect/v2/resources/location.proto");

  private static final long serialVersionUID = 0L;

  /**
   * The list of time periods during which the business is open.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.SpecialBusinessHoursPeriod#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SpecialBusinessHoursPeriod> periods;

  /**
   * For callers with no unknown fields; it passes ByteString.EMPTY to the full constructor.
   */
  public SpecialBusinessHours(List<SpecialBusinessHoursPeriod> periods) {
    this(periods, ByteString.EMPTY);
  }

  public SpecialBusinessHours(List<SpecialBusinessHoursPeriod> periods, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Wire's immutableCopyOf fails, naming "periods", on a null list or null elements, so periods
    // is never null afterwards.
    this.periods = Internal.immutableCopyOf("periods", periods);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SpecialBusinessHours)) return false;
    SpecialBusinessHours o = (SpecialBusinessHours) other;
    return unknownFields().equals(o.unknownFields())
        && periods.equals(o.periods);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The plain List hash is used here: with an unknown-fields hash u and a list hash p the
      // result is u*37+p, and a result of 0 is recomputed on each call.
      result = result * 37 + periods.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public SpecialBusinessHoursBuilder newBuilder() {
    SpecialBusinessHoursBuilder builder = new SpecialBusinessHoursBuilder();
    // The builder keeps the periods in a field named hours, not periods.
    builder.hours = Internal.copyOf(periods);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty periods list appends nothing, so the helper then receives an empty builder.
    if (!periods.isEmpty()) builder.append(", periods=").append(periods);
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "SpecialBusinessHours{", '}');
  }
}
