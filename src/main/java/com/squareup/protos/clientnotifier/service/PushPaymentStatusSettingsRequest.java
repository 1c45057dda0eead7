/*
 * Defines an empty protobuf request for push payment status settings as a Wire message. It has no
 * declared fields, so its only content is the unknown-field bytes kept from decoding. Equality,
 * hashing, the builder copy and encoding through ADAPTER all depend on those bytes alone.
 */
package com.squareup.protos.clientnotifier.service;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;

import okio.ByteString;

import unnamed.PushPaymentStatusSettingsRequestAdapter;
import unnamed.PushPaymentStatusSettingsRequestBuilder;

/**
 * Used to get settings for the push payment status service.
 */
public final class PushPaymentStatusSettingsRequest extends Message<PushPaymentStatusSettingsRequest, PushPaymentStatusSettingsRequestBuilder> {
  /**
   * Shared codec for this type, built with length-delimited encoding, the type URL, proto2 syntax
   * and the source proto path. Both constructors hand it to the Message superclass.
   */
  public static final ProtoAdapter<PushPaymentStatusSettingsRequest> ADAPTER = new PushPaymentStatusSettingsRequestAdapter(FieldEncoding.LENGTH_DELIMITED,
          PushPaymentStatusSettingsRequest.class, "type.googleapis.com/squareup.clientnotifier.service.PushPaymentStatusSettingsRequest", Syntax.PROTO_2, null, "squareup/clientnotifier/service.proto");

  private static final long serialVersionUID=0L;


  /**
   * With no unknown fields, any two instances made this way are equal and share a hash code.
   */
  public PushPaymentStatusSettingsRequest() {
    this(ByteString.EMPTY);
  }

  public PushPaymentStatusSettingsRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushPaymentStatusSettingsRequest)) return false;
    PushPaymentStatusSettingsRequest o = (PushPaymentStatusSettingsRequest) other;
    // Unknown fields are the only content, so equality compares just those bytes.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public PushPaymentStatusSettingsRequestBuilder newBuilder() {
    PushPaymentStatusSettingsRequestBuilder builder = new PushPaymentStatusSettingsRequestBuilder();
    // Copying the unknown fields keeps them through a rebuild, so build() gives an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On the empty builder, replace clamps the end index to zero and just inserts the type name,
    // so the result is PushPaymentStatusSettingsRequest{}.
    builder.replace(0, 2, "PushPaymentStatusSettingsRequest{");
    builder.append('}');
    return builder.toString();
  }
}
