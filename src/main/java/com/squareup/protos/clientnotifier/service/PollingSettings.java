/*
 * Holds an immutable message of three optional int32 timings in milliseconds: a delay before the
 * first poll, the interval between polls and how long active polling lasts. Wire converts it
 * through ADAPTER. Each field is a nullable Integer, so an absent field stays distinct from an
 * explicit 0. The constructors store the values unchanged and run no range checks, so negative
 * numbers pass through. newBuilder, equals, hashCode and toString all work over the same three
 * fields plus the unknown-field bytes.
 */
package com.squareup.protos.clientnotifier.service;

import unnamed.ToStringHelper;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.PollingSettingsAdapter;
import unnamed.PollingSettingsBuilder;

public final class PollingSettings extends Message<PollingSettings, PollingSettingsBuilder> {
  public static final ProtoAdapter<PollingSettings> ADAPTER = new PollingSettingsAdapter(
      FieldEncoding.LENGTH_DELIMITED, PollingSettings.class,
      "type.googleapis.com/squareup.clientnotifier.service.PollingSettings", Syntax.PROTO_2, null,
      "squareup/clientnotifier/service.proto");

  private static final long serialVersionUID = 0L;

  /**
   * These zero defaults are not applied by the constructors; a null argument leaves its field
   * null.
   */
  public static final Integer DEFAULT_DELAY_TO_FIRST_POLL_MS = 0;

  public static final Integer DEFAULT_POLL_INTERVAL_MS = 0;

  public static final Integer DEFAULT_ACTIVE_POLLING_DURATION_MS = 0;

  /**
   * INT32 limits the wire value to the Java int range, which matches the Integer field type.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer delay_to_first_poll_ms;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer poll_interval_ms;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer active_polling_duration_ms;

  public PollingSettings(Integer delay_to_first_poll_ms, Integer poll_interval_ms, Integer active_polling_duration_ms) {
    this(delay_to_first_poll_ms, poll_interval_ms, active_polling_duration_ms, ByteString.EMPTY);
  }

  public PollingSettings(Integer delay_to_first_poll_ms, Integer poll_interval_ms, Integer active_polling_duration_ms, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.delay_to_first_poll_ms = delay_to_first_poll_ms;
    this.poll_interval_ms = poll_interval_ms;
    this.active_polling_duration_ms = active_polling_duration_ms;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PollingSettings)) return false;
    PollingSettings o = (PollingSettings) other;
    // Integer values compare by value through Internal.equals, and a null field equals only
    // another null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(delay_to_first_poll_ms, o.delay_to_first_poll_ms)
        && Internal.equals(poll_interval_ms, o.poll_interval_ms)
        && Internal.equals(active_polling_duration_ms, o.active_polling_duration_ms);
  }

  @Override
  public int hashCode() {
    // Cached like the other messages. Integer.hashCode is the int itself, so for an unknown-field
    // hash of 0 and fields 100, 500 and 0, the steps are 0*37+100 = 100, then 100*37+500 = 4200,
    // then 4200*37+0 = 155400.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (delay_to_first_poll_ms != null ? delay_to_first_poll_ms.hashCode() : 0);
      result = result * 37 + (poll_interval_ms != null ? poll_interval_ms.hashCode() : 0);
      result = result * 37 + (active_polling_duration_ms != null ? active_polling_duration_ms.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public PollingSettingsBuilder newBuilder() {
    PollingSettingsBuilder builder = new PollingSettingsBuilder();
    builder.pollingIntervalSeconds = delay_to_first_poll_ms;
    builder.timeoutSeconds = poll_interval_ms;
    builder.maxAttempts = active_polling_duration_ms;
    // Carrying the unknown fields over keeps tags that this class does not declare when the
    // builder makes a new message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The integers are appended directly, without Internal.sanitize, and null fields are omitted.
    if (delay_to_first_poll_ms != null) builder.append(", delay_to_first_poll_ms=").append(delay_to_first_poll_ms);
    if (poll_interval_ms != null) builder.append(", poll_interval_ms=").append(poll_interval_ms);
    if (active_polling_duration_ms != null) builder.append(", active_polling_duration_ms=").append(active_polling_duration_ms);
    // Replaces the leading ", " with the type name and closes with '}'
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "PollingSettings{", '}');
  }
}
