/*
 * Holds a type string and an id string as an immutable Wire proto2 message encoded by ADAPTER
 * under tags 1 and 2. Both fields are optional and nullable, and equality, hashing, builder
 * conversion and printing all include the unknown-field bytes.
 */
package com.squareup.protos.eventstream.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ReaderAdapter;
import unnamed.ReaderBuilder;
import unnamed.ToStringHelper;

public final class Reader extends Message<Reader, ReaderBuilder> {
  /**
   * Tag numbers identify the fields on the wire, so changing one misreads earlier encoded data.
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
  public final String id;

  private static final long serialVersionUID = 0L;

  /**
   * The codec for this type, handed to Message by the constructor.
   */
  public static final ProtoAdapter<Reader> ADAPTER = new ReaderAdapter(FieldEncoding.LENGTH_DELIMITED, Reader.class, "type.googleapis.com/squareup.eventstream.v1.Reader", Syntax.PROTO_2, null, "squareup/eventstream/v1/eventstream.proto");

  public static final String DEFAULT_TYPE = "";

  public static final String DEFAULT_ID = "";

  public Reader(String type, String id) {
    this(type, id, ByteString.EMPTY);
  }

  /**
   * Unknown fields keep tags this class does not model; they count in equals and hashCode.
   */
  public Reader(String type, String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.id = id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Reader)) return false;
    Reader o = (Reader) other;
    // Equal only when the unknown-field bytes, type and id all match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // Unknown-field hash 1, type hash 2 and id hash 3 give (1*37+2)*37+3 = 1446, then cached in
    // the inherited field unless zero.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public ReaderBuilder newBuilder() {
    // The builder gets both fields under the same names plus the unknown fields.
    ReaderBuilder builder = new ReaderBuilder();
    builder.type = type;
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Null fields are skipped and both strings go through Internal.sanitize.
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(Internal.sanitize(type));
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "Reader{", '}');
  }
}
