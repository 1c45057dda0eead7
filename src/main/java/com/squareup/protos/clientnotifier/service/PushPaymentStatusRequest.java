/*
 * Holds an immutable two-string request, a transaction_id and a unit_token, that Wire converts
 * through ADAPTER. Both fields are nullable and are stored exactly as passed. equals and hashCode
 * combine them with the unknown-field bytes, and toString prints only the non-null ones, each
 * sanitized. newBuilder returns a mutable builder seeded from this message and its unknown fields.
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

import unnamed.PushPaymentStatusRequestAdapter;
import unnamed.PushPaymentStatusRequestBuilder;

public final class PushPaymentStatusRequest extends Message<PushPaymentStatusRequest, PushPaymentStatusRequestBuilder> {
  public static final ProtoAdapter<PushPaymentStatusRequest> ADAPTER = new PushPaymentStatusRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED, PushPaymentStatusRequest.class,
      "type.googleapis.com/squareup.clientnotifier.service.PushPaymentStatusRequest", Syntax.PROTO_2, null,
      "squareup/clientnotifier/service.proto");

  private static final long serialVersionUID = 0L;

  /**
   * Neither string default is applied by the constructors, so null arguments stay null.
   */
  public static final String DEFAULT_TRANSACTION_ID = "";

  public static final String DEFAULT_UNIT_TOKEN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  public PushPaymentStatusRequest(String transaction_id, String unit_token) {
    // Same as the three-argument form with empty unknown fields.
    this(transaction_id, unit_token, ByteString.EMPTY);
  }

  public PushPaymentStatusRequest(String transaction_id, String unit_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.transaction_id = transaction_id;
    this.unit_token = unit_token;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushPaymentStatusRequest)) return false;
    PushPaymentStatusRequest o = (PushPaymentStatusRequest) other;
    // Unknown fields must match too, so two requests decoded from bytes that differ only in
    // undeclared tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(unit_token, o.unit_token);
  }

  @Override
  public int hashCode() {
    // Cached with 0 as the not-yet-computed marker. Example: unknown-field hash 0, transaction_id
    // hash 5 and unit_token null give (0*37+5)*37+0 = 185.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public PushPaymentStatusRequestBuilder newBuilder() {
    PushPaymentStatusRequestBuilder builder = new PushPaymentStatusRequestBuilder();
    builder.payment_id = transaction_id;
    builder.status = unit_token;
    // Unknown fields travel into the builder so that they are re-encoded by a message built from
    // it.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    if (unit_token != null) builder.append(", unit_token=").append(Internal.sanitize(unit_token));
    // Replaces the leading ", " with the type name and closes with '}'
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "PushPaymentStatusRequest{", '}');
  }
}
