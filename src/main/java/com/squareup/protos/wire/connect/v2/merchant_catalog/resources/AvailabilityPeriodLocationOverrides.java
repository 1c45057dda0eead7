/*
 * Holds one location's replacement values for an availability period: a location id, local start
 * and end times as strings, and an unavailable flag. Each field may be null, and any unrecognised
 * wire bytes are kept alongside them. ADAPTER does the proto2 encoding and decoding, and
 * newBuilder copies every field plus the unknown bytes into a builder for making altered copies.
 * equals, hashCode and toString all read the same four fields together with unknownFields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.AvailabilityPeriodLocationOverridesBuilder;
import unnamed.AvailabilityPeriodLocationOverridesAdapter;
import unnamed.ToStringHelper;

/**
 * Represents a set of per-location availability period overrides for a `CatalogAvailabilityPeriod`.
 */
public final class AvailabilityPeriodLocationOverrides extends
    Message<AvailabilityPeriodLocationOverrides, AvailabilityPeriodLocationOverridesBuilder> {
  /**
   * Shared adapter that every instance hands to the superclass. It encodes the message as
   * length-delimited proto2 and records its type URL and source .proto file.
   */
  public static final ProtoAdapter<AvailabilityPeriodLocationOverrides> ADAPTER = new AvailabilityPeriodLocationOverridesAdapter(
      FieldEncoding.LENGTH_DELIMITED, AvailabilityPeriodLocationOverrides.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.AvailabilityPeriodLocationOverrides",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for tag 1. The constructors do not apply it, so a null location_id stays null
   * rather than becoming this empty string.
   */
  public static final String DEFAULT_LOCATION_ID = "";

  public static final String DEFAULT_START_LOCAL_TIME = "";

  public static final String DEFAULT_END_LOCAL_TIME = "";

  /**
   * Default for tag 4. It is likewise not substituted when unavailable is passed as null.
   */
  public static final Boolean DEFAULT_UNAVAILABLE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_local_time;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_local_time;

  /**
   * Boxed so that an unset flag (null) stays distinct from an explicit false.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean unavailable;

  /**
   * Convenience constructor for messages built in code; it supplies ByteString.EMPTY, meaning no
   * unknown fields.
   */
  public AvailabilityPeriodLocationOverrides(String location_id, String start_local_time,
      String end_local_time, Boolean unavailable) {
    this(location_id, start_local_time, end_local_time, unavailable, ByteString.EMPTY);
  }

  public AvailabilityPeriodLocationOverrides(String location_id, String start_local_time,
      String end_local_time, Boolean unavailable, ByteString unknownFields) {
    // Gives the adapter and unknown bytes to Message before the fields are assigned. unknownFields
    // keeps tags this class does not declare, so re-encoding does not drop them.
    super(ADAPTER, unknownFields);
    this.location_id = location_id;
    this.start_local_time = start_local_time;
    this.end_local_time = end_local_time;
    this.unavailable = unavailable;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AvailabilityPeriodLocationOverrides)) return false;
    AvailabilityPeriodLocationOverrides o = (AvailabilityPeriodLocationOverrides) other;
    // Unknown bytes take part in equality, so two messages with equal declared fields but
    // different unrecognised data are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(location_id, o.location_id)
        && Internal.equals(start_local_time, o.start_local_time)
        && Internal.equals(end_local_time, o.end_local_time)
        && Internal.equals(unavailable, o.unavailable);
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in Message's hashCode field; a computed hash of exactly 0 looks
    // uncached and is recomputed on each call. Example: with only location_id set, the result is
    // unknownFields hash times 37 plus the id hash. That sum is then multiplied by 37 three more
    // times, adding 0 each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      result = result * 37 + (start_local_time != null ? start_local_time.hashCode() : 0);
      result = result * 37 + (end_local_time != null ? end_local_time.hashCode() : 0);
      result = result * 37 + (unavailable != null ? unavailable.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public AvailabilityPeriodLocationOverridesBuilder newBuilder() {
    // Copies each field and the unknown bytes into a fresh builder. The fields here are final, so
    // later edits to the builder do not change this instance.
    AvailabilityPeriodLocationOverridesBuilder builder = new AvailabilityPeriodLocationOverridesBuilder();
    builder.location_id = location_id;
    builder.start_local_time = start_local_time;
    builder.end_local_time = end_local_time;
    builder.unavailable = unavailable;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a ", name=value" entry and null fields are left out. String values
    // pass through Internal.sanitize before being appended.
    if (location_id != null) builder.append(", location_id=").append(Internal.sanitize(location_id));
    if (start_local_time != null) builder.append(", start_local_time=").append(Internal.sanitize(start_local_time));
    if (end_local_time != null) builder.append(", end_local_time=").append(Internal.sanitize(end_local_time));
    if (unavailable != null) builder.append(", unavailable=").append(unavailable);
    // The 0 and 2 mark the leading ", " of the first entry, which is passed to replaceAndAppend
    // along with the class-name prefix and closing brace. With no fields set, the builder is still
    // empty at this point.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "AvailabilityPeriodLocationOverrides{", '}');
  }

}
