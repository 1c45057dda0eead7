/*
 * Holds an immutable protocol-buffer message with two optional local time strings, either of which
 * may be null. The static ADAPTER encodes and decodes it. The constructors store the strings with
 * any unknown wire bytes, and newBuilder copies both into a TimePeriodBuilder. equals and hashCode
 * cover both strings plus the unknown bytes, while toString lists only the non-null strings.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.TimePeriodBuilder;
import unnamed.TimePeriodAdapter;
import unnamed.ToStringHelper;

/**
 * A range of time given by a local start and end time.
 */
public final class TimePeriod extends Message<TimePeriod, TimePeriodBuilder> {
  /**
   * The adapter is built with length-delimited encoding, the message's type URL, proto2 syntax and
   * the path of the schema file that declares it.
   */
  public static final ProtoAdapter<TimePeriod> ADAPTER = new TimePeriodAdapter(FieldEncoding.LENGTH_DELIMITED,
      TimePeriod.class, "type.googleapis.com/squareup.connect.v2.resources.TimePeriod", Syntax.PROTO_2, null,
      "squareup/connect/v2/resources/location.proto");

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors: a null argument leaves the field null.
   */
  public static final String DEFAULT_START_LOCAL_TIME = "";

  public static final String DEFAULT_END_LOCAL_TIME = "";

  /**
   * The local start time of the period.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_local_time;

  /**
   * The local end time of the period.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_local_time;

  public TimePeriod(String start_local_time, String end_local_time) {
    // Delegates with ByteString.EMPTY, so no unknown fields are attached.
    this(start_local_time, end_local_time, ByteString.EMPTY);
  }

  public TimePeriod(String start_local_time, String end_local_time, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.start_local_time = start_local_time;
    this.end_local_time = end_local_time;
  }

  @Override
  public TimePeriodBuilder newBuilder() {
    TimePeriodBuilder builder = new TimePeriodBuilder();
    builder.start_local_time = start_local_time;
    builder.end_local_time = end_local_time;
    // Copying the unknown bytes lets a decoded period be edited and rebuilt without losing fields
    // this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimePeriod)) return false;
    TimePeriod o = (TimePeriod) other;
    // Internal.equals counts two nulls as equal, so two periods that both lack an end time can
    // still be equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(start_local_time, o.start_local_time)
        && Internal.equals(end_local_time, o.end_local_time);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the base class's hashCode field; 0 means not yet computed. For
    // example, with start_local_time "a" (hash 97), a null end and unknown-field hash u, the
    // result is (u*37+97)*37, with int overflow wrapping silently.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (start_local_time != null ? start_local_time.hashCode() : 0);
      result = result * 37 + (end_local_time != null ? end_local_time.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Values pass through Internal.sanitize before being appended, and null fields are skipped
    // entirely.
    if (start_local_time != null) builder.append(", start_local_time=").append(Internal.sanitize(start_local_time));
    if (end_local_time != null) builder.append(", end_local_time=").append(Internal.sanitize(end_local_time));
    // Each entry starts with ", ", and offsets 0 and 2 mark that first separator for the helper,
    // which gets the "TimePeriod{" prefix and the closing brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "TimePeriod{", '}');
  }
}
