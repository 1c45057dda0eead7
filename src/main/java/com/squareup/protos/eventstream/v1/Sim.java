/*
 * Immutable SIM message with five optional proto2 fields, where null means the field was absent
 * when decoded or built. The static ADAPTER, a SimAdapter, handles the wire format. equals,
 * hashCode and toString all walk the same fields, and newBuilder copies them into a SimBuilder for
 * edits.
 */
package com.squareup.protos.eventstream.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.SimAdapter;
import unnamed.SimBuilder;
import unnamed.ToStringHelper;

public final class Sim extends Message<Sim, SimBuilder> {
  private static final long serialVersionUID = 0L;

  /**
   * Uses length-delimited encoding with proto2 syntax. The type URL and source file name identify
   * the schema, and the identity argument is null.
   */
  public static final ProtoAdapter<Sim> ADAPTER = new SimAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Sim.class,
      "type.googleapis.com/squareup.eventstream.v1.Sim",
      Syntax.PROTO_2,
      null,
      "squareup/eventstream/v1/eventstream.proto"
  );

  /**
   * These are the schema's defaults for absent fields, but the fields below stay null rather than
   * taking these values, so callers apply a default themselves.
   */
  public static final String DEFAULT_COUNTRY_ISO = "";

  public static final Integer DEFAULT_MCC = 0;

  public static final Integer DEFAULT_MNC = 0;

  public static final String DEFAULT_OPERATOR_NAME = "";

  public static final String DEFAULT_SERIAL_NUMBER = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String country_iso;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer mcc;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer mnc;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String operator_name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String serial_number;

  public Sim(String country_iso, Integer mcc, Integer mnc, String operator_name,
      String serial_number) {
    // Shorthand for a message with no unknown fields.
    this(country_iso, mcc, mnc, operator_name, serial_number, ByteString.EMPTY);
  }

  public Sim(String country_iso, Integer mcc, Integer mnc, String operator_name,
      String serial_number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.country_iso = country_iso;
    this.mcc = mcc;
    this.mnc = mnc;
    this.operator_name = operator_name;
    this.serial_number = serial_number;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Sim)) return false;
    Sim o = (Sim) other;
    // Unknown fields take part, so messages with identical known fields but different retained
    // unknown bytes are unequal. Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(country_iso, o.country_iso)
        && Internal.equals(mcc, o.mcc)
        && Internal.equals(mnc, o.mnc)
        && Internal.equals(operator_name, o.operator_name)
        && Internal.equals(serial_number, o.serial_number);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call. For example, with all five
    // fields null the result is the unknown-fields hash multiplied by 37 five times.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (country_iso != null ? country_iso.hashCode() : 0);
      result = result * 37 + (mcc != null ? mcc.hashCode() : 0);
      result = result * 37 + (mnc != null ? mnc.hashCode() : 0);
      result = result * 37 + (operator_name != null ? operator_name.hashCode() : 0);
      result = result * 37 + (serial_number != null ? serial_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public SimBuilder newBuilder() {
    SimBuilder builder = new SimBuilder();
    builder.countryIso = country_iso;
    builder.mcc = mcc;
    builder.mnc = mnc;
    builder.operatorName = operator_name;
    builder.serialNumber = serial_number;
    // Unknown fields are carried over too, so a message rebuilt from this builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written after a two-character ", " separator. String values pass
    // through Internal.sanitize, while the integers are appended as they are.
    if (country_iso != null) builder.append(", country_iso=").append(Internal.sanitize(country_iso));
    if (mcc != null) builder.append(", mcc=").append(mcc);
    if (mnc != null) builder.append(", mnc=").append(mnc);
    if (operator_name != null) builder.append(", operator_name=").append(Internal.sanitize(operator_name));
    if (serial_number != null) builder.append(", serial_number=").append(Internal.sanitize(serial_number));
    // The offsets 0 and 2 given to ToStringHelper span the first entry's leading separator,
    // alongside the "Sim{" prefix and '}' suffix.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "Sim{", '}');
  }
}
