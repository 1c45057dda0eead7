/*
 * Defines an immutable protobuf message that carries a payload as an optional string, optional
 * bytes, or both, encoded through a static adapter. Equality, hashing, the builder copy and the
 * string form all cover both fields plus any retained unknown fields.
 */
package com.squareup.protos.eventstream.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.DataAdapter;
import unnamed.DataBuilder;
import unnamed.ToStringHelper;

/**
 * Data sent to eventstream, stored as string and bytes.
 */
public final class Data extends Message<Data, DataBuilder> {
  /**
   * Adapter passed to every instance; the type URL and proto path identify
   * squareup.eventstream.v1.Data.
   */
  public static final ProtoAdapter<Data> ADAPTER = new DataAdapter(FieldEncoding.LENGTH_DELIMITED, Data.class,
      "type.googleapis.com/squareup.eventstream.v1.Data", Syntax.PROTO_2, null,
      "squareup/eventstream/v1/eventstream.proto");

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RAW_DATA = "";

  /**
   * Declared defaults only; the constructors keep null for an unset field rather than these
   * values.
   */
  public static final ByteString DEFAULT_RAW_BYTES = ByteString.EMPTY;

  /**
   * Data stored as string.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String raw_data;

  /**
   * Data stored as bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString raw_bytes;

  public Data(String raw_data, ByteString raw_bytes) {
    // For a message with no unknown fields; delegates with ByteString.EMPTY.
    this(raw_data, raw_bytes, ByteString.EMPTY);
  }

  public Data(String raw_data, ByteString raw_bytes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.raw_data = raw_data;
    this.raw_bytes = raw_bytes;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Data)) return false;
    Data o = (Data) other;
    // ByteString equality compares contents, so equal bytes held in separate objects count as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(raw_data, o.raw_data)
        && Internal.equals(raw_bytes, o.raw_bytes);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (raw_data != null ? raw_data.hashCode() : 0);
      // With unknown-field hash u, raw_data s and raw_bytes b, the result is (u·37 +
      // s.hashCode())·37 + b.hashCode().
      result = result * 37 + (raw_bytes != null ? raw_bytes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public DataBuilder newBuilder() {
    DataBuilder builder = new DataBuilder();
    // The builder uses rawData and rawBytes in place of the message's snake_case names.
    builder.rawData = raw_data;
    builder.rawBytes = raw_bytes;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (raw_data != null) builder.append(", raw_data=").append(Internal.sanitize(raw_data));
    // raw_bytes is not sanitized; ByteString supplies its own text form.
    if (raw_bytes != null) builder.append(", raw_bytes=").append(raw_bytes);
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "Data{", '}');
  }
}
