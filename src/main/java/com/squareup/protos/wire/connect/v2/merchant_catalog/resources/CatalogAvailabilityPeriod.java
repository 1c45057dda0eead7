/*
 * Defines one weekly availability window with five fields: start and end local times as strings, a
 * day of the week, an unavailable flag, and a list of AvailabilityPeriodLocationOverrides entries
 * holding per-location values. Every scalar field is nullable and stored exactly as given. The
 * overrides list is made into an unmodifiable copy in the constructor and into a fresh copy for
 * the builder by newBuilder. ADAPTER encodes and decodes the message, while equals, hashCode and
 * toString each cover all five fields and the unknown bytes in declaration order.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.wire.connect.v2.common.DayOfWeek;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.CatalogAvailabilityPeriodBuilder;
import unnamed.CatalogAvailabilityPeriodAdapter;
import unnamed.ToStringHelper;

public final class CatalogAvailabilityPeriod extends
    Message<CatalogAvailabilityPeriod, CatalogAvailabilityPeriodBuilder> {
  public static final ProtoAdapter<CatalogAvailabilityPeriod> ADAPTER = new CatalogAvailabilityPeriodAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogAvailabilityPeriod.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogAvailabilityPeriod",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for tag 1. Neither constructor substitutes it for a null start time.
   */
  public static final String DEFAULT_START_LOCAL_TIME = "";

  public static final String DEFAULT_END_LOCAL_TIME = "";

  /**
   * Default day is SUN; like the other defaults, it is not applied when day_of_week is passed as
   * null.
   */
  public static final DayOfWeek DEFAULT_DAY_OF_WEEK = DayOfWeek.SUN;

  public static final Boolean DEFAULT_UNAVAILABLE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_local_time;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_local_time;

  /**
   * Enum encoded through DayOfWeek's adapter; null means no day was set.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.common.DayOfWeek#ADAPTER"
  )
  public final DayOfWeek day_of_week;

  /**
   * The default is `false`.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean unavailable;

  /**
   * Repeated tag 5, so several overrides may appear. Their order is kept and counts for equals and
   * hashCode.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.AvailabilityPeriodLocationOverrides#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<AvailabilityPeriodLocationOverrides> location_overrides;

  /**
   * Builds a message with no unknown fields, passing ByteString.EMPTY to the full constructor.
   */
  public CatalogAvailabilityPeriod(String start_local_time, String end_local_time,
      DayOfWeek day_of_week, Boolean unavailable,
      List<AvailabilityPeriodLocationOverrides> location_overrides) {
    this(start_local_time, end_local_time, day_of_week, unavailable, location_overrides, ByteString.EMPTY);
  }

  public CatalogAvailabilityPeriod(String start_local_time, String end_local_time,
      DayOfWeek day_of_week, Boolean unavailable,
      List<AvailabilityPeriodLocationOverrides> location_overrides, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.start_local_time = start_local_time;
    this.end_local_time = end_local_time;
    this.day_of_week = day_of_week;
    this.unavailable = unavailable;
    // The named copy leaves location_overrides non-null, which the later methods rely on when they
    // call equals, hashCode and isEmpty on it directly.
    this.location_overrides = Internal.immutableCopyOf("location_overrides", location_overrides);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogAvailabilityPeriod)) return false;
    CatalogAvailabilityPeriod o = (CatalogAvailabilityPeriod) other;
    // Compares the unknown bytes, then the fields in declaration order. The list is compared
    // element by element using AvailabilityPeriodLocationOverrides.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(start_local_time, o.start_local_time)
        && Internal.equals(end_local_time, o.end_local_time)
        && Internal.equals(day_of_week, o.day_of_week)
        && Internal.equals(unavailable, o.unavailable)
        && location_overrides.equals(o.location_overrides);
  }

  @Override
  public int hashCode() {
    // Example: with only day_of_week set and an empty list, the result is (u × 37³ + d) × 37² + 1.
    // Here u is the unknown-fields hash and d the enum's hash, and an empty List hashes to 1. An
    // enum's hash is identity-based, so d, and with it the result, can differ between JVM runs.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (start_local_time != null ? start_local_time.hashCode() : 0);
      result = result * 37 + (end_local_time != null ? end_local_time.hashCode() : 0);
      result = result * 37 + (day_of_week != null ? day_of_week.hashCode() : 0);
      result = result * 37 + (unavailable != null ? unavailable.hashCode() : 0);
      result = result * 37 + location_overrides.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogAvailabilityPeriodBuilder newBuilder() {
    CatalogAvailabilityPeriodBuilder builder = new CatalogAvailabilityPeriodBuilder();
    builder.start_local_time = start_local_time;
    builder.end_local_time = end_local_time;
    builder.day_of_week = day_of_week;
    builder.unavailable = unavailable;
    // A separate copy for the builder, so edits there leave this message's list unchanged.
    builder.location_overrides = Internal.copyOf(location_overrides);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (start_local_time != null) builder.append(", start_local_time=").append(Internal.sanitize(start_local_time));
    if (end_local_time != null) builder.append(", end_local_time=").append(Internal.sanitize(end_local_time));
    // The enum is appended through its own toString without sanitizing.
    if (day_of_week != null) builder.append(", day_of_week=").append(day_of_week);
    if (unavailable != null) builder.append(", unavailable=").append(unavailable);
    if (!location_overrides.isEmpty()) builder.append(", location_overrides=").append(location_overrides);
    // Replaces the leading ", " at positions 0 to 2 with the class-name prefix and closes the text
    // with a brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogAvailabilityPeriod{", '}');
  }

}
