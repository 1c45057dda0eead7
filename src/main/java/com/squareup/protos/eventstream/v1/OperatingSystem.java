/*
 * Holds a type string and a version string as an immutable Wire proto2 message encoded by ADAPTER
 * under tags 1 and 2. Both fields are optional and nullable, and equality, hashing, builder
 * conversion and printing all include the unknown-field bytes alongside them.
 */
package com.squareup.protos.eventstream.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.OperatingSystemAdapter2;
import unnamed.OperatingSystemBuilder2;
import unnamed.ToStringHelper;

public final class OperatingSystem extends Message<OperatingSystem, OperatingSystemBuilder2> {
  /**
   * Tags 1 and 2 identify the fields in encoded bytes, so they must not change once data has been
   * written.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  private static final long serialVersionUID = 0L;

  /**
   * The codec for this type, handed to Message by the constructor.
   */
  public static final ProtoAdapter<OperatingSystem> ADAPTER = new OperatingSystemAdapter2(FieldEncoding.LENGTH_DELIMITED, OperatingSystem.class, "type.googleapis.com/squareup.eventstream.v1.OperatingSystem", Syntax.PROTO_2, null, "squareup/eventstream/v1/eventstream.proto");

  /**
   * The constructor stores nulls as given rather than these defaults.
   */
  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_VERSION = "";

  public OperatingSystem(String type, String version) {
    this(type, version, ByteString.EMPTY);
  }

  /**
   * Unknown fields keep encoded tags this class does not model so they survive re-encoding and
   * count in equals and hashCode.
   */
  public OperatingSystem(String type, String version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.version = version;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OperatingSystem)) return false;
    OperatingSystem o = (OperatingSystem) other;
    // Two instances are equal only when the unknown-field bytes and both strings match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    // Unknown-field hash 1 with type and version null gives (1*37+0)*37+0 = 1369; the value is
    // cached in the inherited hashCode field unless it is zero.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public OperatingSystemBuilder2 newBuilder() {
    // Builder fields share the message's names here, and unknown fields are carried over.
    OperatingSystemBuilder2 builder = new OperatingSystemBuilder2();
    builder.type = type;
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Absent fields are left out and strings are sanitized; each entry starts with ", " before the
    // final call adds the class prefix and brace.
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(Internal.sanitize(type));
    if (version != null) builder.append(", version=").append(Internal.sanitize(version));
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "OperatingSystem{", '}');
  }
}
