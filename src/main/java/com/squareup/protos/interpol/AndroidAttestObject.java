/*
 * Holds one Android attestation payload as an immutable Wire protobuf message: the raw attestation
 * bytes, an Android package name and the nonce creation time in milliseconds. The constructors
 * store whatever they are given, null included. The static ADAPTER handles encoding against the
 * interpol.proto schema, and newBuilder copies all fields and unknown fields out for edits.
 * equals, hashCode and toString all cover the three fields plus the unknown fields.
 */
package com.squareup.protos.interpol;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.AndroidAttestObjectAdapter;
import unnamed.ToStringHelper;
import unnamed.AndroidAttestObjectBuilder;

public final class AndroidAttestObject extends Message<AndroidAttestObject, AndroidAttestObjectBuilder> {
  public static final ProtoAdapter<AndroidAttestObject> ADAPTER = new AndroidAttestObjectAdapter(
      FieldEncoding.LENGTH_DELIMITED, AndroidAttestObject.class,
      "type.googleapis.com/squareup.interpol.AndroidAttestObject", Syntax.PROTO_2, null,
      "squareup/interpol/interpol.proto");

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never apply the DEFAULT_ constants, so a field that was not set stays null on
   * the instance.
   */
  public static final ByteString DEFAULT_ATTESTATION_OBJECT = ByteString.EMPTY;

  public static final String DEFAULT_ANDROID_PACKAGE_NAME = "";

  /**
   * Tag 3 is a uint64 held in a signed Long, so a wire value above 2^63-1 reads back as a negative
   * number.
   */
  public static final Long DEFAULT_NONCE_CREATED_AT_MS = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString attestation_object;

  /**
   * The Android package name.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String android_package_name;

  /**
   * The timestamp in milliseconds of when the nonce was created.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long nonce_created_at_ms;

  public AndroidAttestObject(ByteString attestation_object, String android_package_name,
      Long nonce_created_at_ms) {
    this(attestation_object, android_package_name, nonce_created_at_ms, ByteString.EMPTY);
  }

  public AndroidAttestObject(ByteString attestation_object, String android_package_name,
      Long nonce_created_at_ms, ByteString unknownFields) {
    // Unknown fields go to the superclass so that tags this class does not declare are kept; the
    // three-argument constructor passes ByteString.EMPTY.
    super(ADAPTER, unknownFields);
    this.attestation_object = attestation_object;
    this.android_package_name = android_package_name;
    this.nonce_created_at_ms = nonce_created_at_ms;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AndroidAttestObject)) return false;
    AndroidAttestObject o = (AndroidAttestObject) other;
    // Unknown fields are compared too, so two messages with equal declared fields but different
    // unrecognised tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(attestation_object, o.attestation_object)
        && Internal.equals(android_package_name, o.android_package_name)
        && Internal.equals(nonce_created_at_ms, o.nonce_created_at_ms);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that is really 0 is recomputed on each call. Each field multiplies the running value by 37
    // and adds its own hash, with null counting as 0: a running value of 2 and a field hash of 5
    // give 2*37+5 = 79.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (attestation_object != null ? attestation_object.hashCode() : 0);
      result = result * 37 + (android_package_name != null ? android_package_name.hashCode() : 0);
      result = result * 37 + (nonce_created_at_ms != null ? nonce_created_at_ms.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public AndroidAttestObjectBuilder newBuilder() {
    AndroidAttestObjectBuilder builder = new AndroidAttestObjectBuilder();
    builder.attestation_object = attestation_object;
    builder.android_package_name = android_package_name;
    builder.nonce_created_at_ms = nonce_created_at_ms;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field gets a leading ', ' separator, and the helper receives the range 0 to 2,
    // which covers the first separator; the package name goes through Internal.sanitize before it
    // is appended.
    if (attestation_object != null) builder.append(", attestation_object=").append(attestation_object);
    if (android_package_name != null) builder.append(", android_package_name=").append(Internal.sanitize(android_package_name));
    if (nonce_created_at_ms != null) builder.append(", nonce_created_at_ms=").append(nonce_created_at_ms);
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "AndroidAttestObject{", '}');
  }
}
