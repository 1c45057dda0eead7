/*
 * Holds a name, a bucket string and an int32 version as an immutable Wire proto2 message; Event's
 * deprecated repeated experiment field holds a list of these. Construction, equality, hashing,
 * builder conversion and printing cover all three fields plus the unknown-field bytes.
 */
package com.squareup.protos.eventstream.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ExperimentAdapter;
import unnamed.ExperimentBuilder;
import unnamed.ToStringHelper;

public final class Experiment extends Message<Experiment, ExperimentBuilder> {
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bucket;

  /**
   * INT32 on the wire but boxed as Integer, so null can mark an absent version apart from the
   * value 0.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer version;

  private static final long serialVersionUID = 0L;

  /**
   * Event names this constant in its experiment annotation string, so its name must stay.
   */
  public static final ProtoAdapter<Experiment> ADAPTER = new ExperimentAdapter(FieldEncoding.LENGTH_DELIMITED, Experiment.class, "type.googleapis.com/squareup.eventstream.v1.Experiment", Syntax.PROTO_2, null, "squareup/eventstream/v1/eventstream.proto");

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_BUCKET = "";

  /**
   * The constructor stores null as given rather than this default.
   */
  public static final Integer DEFAULT_VERSION = 0;

  public Experiment(String name, String bucket, Integer version) {
    this(name, bucket, version, ByteString.EMPTY);
  }

  public Experiment(String name, String bucket, Integer version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.bucket = bucket;
    this.version = version;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Experiment)) return false;
    Experiment o = (Experiment) other;
    // Unknown fields are compared first, then each field with Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(bucket, o.bucket)
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    // Integer.hashCode is the value itself, so unknown-field hash 1, name hash 2, bucket hash 3
    // and version 4 give ((1*37+2)*37+3)*37+4 = 53506, cached unless it is zero.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (bucket != null ? bucket.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public ExperimentBuilder newBuilder() {
    ExperimentBuilder builder = new ExperimentBuilder();
    builder.name = name;
    builder.bucket = bucket;
    builder.version = version;
    // Unknown fields go to the builder so a rebuilt message keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Strings are sanitized but version is appended as a plain number; absent fields are skipped.
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (bucket != null) builder.append(", bucket=").append(Internal.sanitize(bucket));
    if (version != null) builder.append(", version=").append(version);
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "Experiment{", '}');
  }
}
