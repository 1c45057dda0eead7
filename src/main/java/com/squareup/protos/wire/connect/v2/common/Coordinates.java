/*
 * Immutable Wire message holding a latitude and a longitude, both boxed doubles that may be null
 * and both marked redacted. ADAPTER encodes and decodes it under proto2 with the given type URL
 * and source file. Unknown fields read from the wire stay in the instance and take part in
 * equality, hashing and newBuilder copies.
 */
package com.squareup.protos.wire.connect.v2.common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CoordinatesAdapter;
import unnamed.CoordinatesBuilder;
import unnamed.ToStringHelper;

public final class Coordinates extends Message<Coordinates, CoordinatesBuilder> {
  public static final ProtoAdapter<Coordinates> ADAPTER = new CoordinatesAdapter(
          FieldEncoding.LENGTH_DELIMITED,
          Coordinates.class,
          "type.googleapis.com/squareup.connect.v2.common.Coordinates",
          Syntax.PROTO_2,
          null,
          "squareup/connect/v2/common/coordinates.proto"
  );

  private static final long serialVersionUID = 0L;

  public static final Double DEFAULT_LATITUDE = 0d;

  /**
   * Refers to the same boxed 0.0 object as DEFAULT_LATITUDE.
   */
  public static final Double DEFAULT_LONGITUDE = DEFAULT_LATITUDE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      redacted = true
  )
  public final Double latitude;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      redacted = true
  )
  public final Double longitude;

  public Coordinates(Double latitude, Double longitude) {
    // Starts with no unknown fields.
    this(latitude, longitude, ByteString.EMPTY);
  }

  public Coordinates(Double latitude, Double longitude, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Coordinates)) return false;
    Coordinates o = (Coordinates) other;
    // Unknown fields count, so messages with equal coordinates but different unknown fields are
    // unequal; Internal.equals treats two nulls as equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(latitude, o.latitude)
        && Internal.equals(longitude, o.longitude);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field, with 0 meaning not yet computed, so a hash that
    // really is 0 is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0; each step multiplies the running value by 37 before adding.
      result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
      result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public CoordinatesBuilder newBuilder() {
    CoordinatesBuilder builder = new CoordinatesBuilder();
    builder.latitude = latitude;
    builder.longitude = longitude;
    // Carries unknown fields over so a message rebuilt from this builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Redacted fields print a fixed marker, never the number; each entry begins with ", ".
    if (latitude != null) builder.append(", latitude=██");
    if (longitude != null) builder.append(", longitude=██");
    // 0 and 2 mark the span of the leading ", " on the first entry; with no field set the buffer
    // is empty.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "Coordinates{", '}');
  }
}
