/*
 * Holds the reply to a push payment status settings request as a Wire protobuf message carrying
 * optional polling settings. Field tag 1 is encoded through the PollingSettings adapter, and
 * unknown fields from decoding are kept beside it. equals, hashCode and newBuilder all use both
 * the field and the unknown fields, so a message rebuilt through its builder stays equal to the
 * original.
 */
package com.squareup.protos.clientnotifier.service;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.PushPaymentStatusSettingsResponseAdapter;
import unnamed.PushPaymentStatusSettingsResponseBuilder;
import unnamed.ToStringHelper;

/**
 * Returns settings for the push payment status service.
 */
public final class PushPaymentStatusSettingsResponse extends Message<PushPaymentStatusSettingsResponse, PushPaymentStatusSettingsResponseBuilder> {
  public static final ProtoAdapter<PushPaymentStatusSettingsResponse> ADAPTER = new PushPaymentStatusSettingsResponseAdapter(FieldEncoding.LENGTH_DELIMITED,
          PushPaymentStatusSettingsResponse.class, "type.googleapis.com/squareup.clientnotifier.service.PushPaymentStatusSettingsResponse", Syntax.PROTO_2, null, "squareup/clientnotifier/service.proto");

  private static final long serialVersionUID=0L;

  /**
   * Optional: null means the field was absent, and equals, hashCode and toString each accept null
   * here.
   */
  @WireField(adapter = "com.squareup.protos.clientnotifier.service.PollingSettings#ADAPTER", tag = 1)
  public final PollingSettings polling_settings;

  public PushPaymentStatusSettingsResponse(PollingSettings polling_settings) {
    this(polling_settings, ByteString.EMPTY);
  }

  public PushPaymentStatusSettingsResponse(PollingSettings polling_settings, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.polling_settings = polling_settings;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushPaymentStatusSettingsResponse)) return false;
    PushPaymentStatusSettingsResponse o = (PushPaymentStatusSettingsResponse) other;
    return unknownFields().equals(o.unknownFields())
            && Internal.equals(polling_settings, o.polling_settings);
  }

  @Override
  public int hashCode() {
    // Reads the hash cached in the inherited field, where zero means not yet computed, so a
    // message whose real hash is zero recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Mixes in the field with factor 37, counting a null field as zero; for example, an
      // unknown-field hash of 5 and a settings hash of 2 give 5*37+2 = 187.
      result = result * 37 + (polling_settings != null ? polling_settings.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public PushPaymentStatusSettingsResponseBuilder newBuilder() {
    PushPaymentStatusSettingsResponseBuilder builder = new PushPaymentStatusSettingsResponseBuilder();
    // Both the field and the unknown fields are copied, so building straight away gives an equal
    // message.
    builder.polling_settings = polling_settings;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An absent field is left out, which gives PushPaymentStatusSettingsResponse{} when it is
    // null.
    if (polling_settings != null)
      builder.append(", polling_settings=").append(polling_settings);
    // Replaces the leading ", " with the type name and closes the brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "PushPaymentStatusSettingsResponse{", '}');
  }
}
