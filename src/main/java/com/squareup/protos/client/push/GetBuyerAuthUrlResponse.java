/*
 * Immutable Wire message for the proto2 GetBuyerAuthUrlResponse type, made of eight tagged fields
 * plus any unknown fields read off the wire. ADAPTER is the codec that reads and writes it, and
 * GetBuyerAuthUrlResponseBuilder assembles instances. newBuilder copies a message back into a
 * builder so it can be edited and rebuilt. equals and hashCode cover the eight fields and the
 * unknown fields, and toString covers the eight fields, so a field added to one of them must be
 * added to the others and to the builder copy.
 */
package com.squareup.protos.client.push;

import com.squareup.protos.client.Status;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.GetBuyerAuthUrlResponseAdapter;
import unnamed.GetBuyerAuthUrlResponseBuilder;
import unnamed.ToStringHelper;

public final class GetBuyerAuthUrlResponse extends Message<GetBuyerAuthUrlResponse, GetBuyerAuthUrlResponseBuilder> {
  /**
   * Default values for the optional fields. The constructor stores whatever it is given, so an
   * unset field stays null, and nothing in this class swaps these constants in for it.
   */
  public static final String DEFAULT_AUTH_URL = "";

  public static final String DEFAULT_CASH_APP_CUSTOMIZABLE_QR_IMAGE_URL = "";

  public static final String DEFAULT_REDIRECT_URL = "";

  private static final long serialVersionUID = 0L;

  /**
   * Shared codec for this message. LENGTH_DELIMITED is the wire encoding used for a nested
   * message, and the type URL and proto path identify the proto2 schema it belongs to.
   */
  public static final ProtoAdapter<GetBuyerAuthUrlResponse> ADAPTER = new GetBuyerAuthUrlResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED, GetBuyerAuthUrlResponse.class,
      "type.googleapis.com/squareup.client.push.GetBuyerAuthUrlResponse", Syntax.PROTO_2, null,
      "squareup/client/push/push.proto");

  public static final ByteString DEFAULT_QR_CODE = ByteString.EMPTY;

  public static final Long DEFAULT_EXPIRES_IN = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString qr_code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String redirect_url;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cash_app_customizable_qr_image_url;

  /**
   * Declared UINT64 but held in a signed Long, so values at or above 2^63 read as negative; for
   * example 2^64 - 1 appears as -1.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long expires_in;

  /**
   * Deprecated, yet still compared, hashed, copied into builders and printed like every other
   * field.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.push.AlipayPaymentData#ADAPTER"
  )
  @Deprecated
  public final AlipayPaymentData alipay_payment_data;

  /**
   * Repeated strings; equals, hashCode and toString call methods on this list without a null
   * check.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> supported_wallet_payment_methods;

  /**
   * Form for messages built in code, which carry no unknown fields, so it passes ByteString.EMPTY.
   */
  public GetBuyerAuthUrlResponse(Status status, ByteString qr_code, String auth_url, String redirect_url, String cash_app_customizable_qr_image_url, Long expires_in, AlipayPaymentData alipay_payment_data, List<String> supported_wallet_payment_methods) {
    this(status, qr_code, auth_url, redirect_url, cash_app_customizable_qr_image_url, expires_in, alipay_payment_data, supported_wallet_payment_methods, ByteString.EMPTY);
  }

  public GetBuyerAuthUrlResponse(Status status, ByteString qr_code, String auth_url, String redirect_url, String cash_app_customizable_qr_image_url, Long expires_in, AlipayPaymentData alipay_payment_data, List<String> supported_wallet_payment_methods, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.qr_code = qr_code;
    this.auth_url = auth_url;
    this.redirect_url = redirect_url;
    this.cash_app_customizable_qr_image_url = cash_app_customizable_qr_image_url;
    this.expires_in = expires_in;
    this.alipay_payment_data = alipay_payment_data;
    this.supported_wallet_payment_methods = Internal.immutableCopyOf("supported_wallet_payment_methods", supported_wallet_payment_methods);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBuyerAuthUrlResponse)) return false;
    GetBuyerAuthUrlResponse o = (GetBuyerAuthUrlResponse) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unrecognised tags are unequal. Internal.equals is used for fields that may be
    // null, and the list is compared with its own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(qr_code, o.qr_code)
        && Internal.equals(auth_url, o.auth_url)
        && Internal.equals(redirect_url, o.redirect_url)
        && Internal.equals(cash_app_customizable_qr_image_url, o.cash_app_customizable_qr_image_url)
        && Internal.equals(expires_in, o.expires_in)
        && Internal.equals(alipay_payment_data, o.alipay_payment_data)
        && supported_wallet_payment_methods.equals(o.supported_wallet_payment_methods);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0. For
      // example, an unknown-field hash of 0 and a status hash of 5 give 5 here, then 185 after a
      // null qr_code; int overflow simply wraps.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (qr_code != null ? qr_code.hashCode() : 0);
      result = result * 37 + (auth_url != null ? auth_url.hashCode() : 0);
      result = result * 37 + (redirect_url != null ? redirect_url.hashCode() : 0);
      result = result * 37 + (cash_app_customizable_qr_image_url != null ? cash_app_customizable_qr_image_url.hashCode() : 0);
      result = result * 37 + (expires_in != null ? expires_in.hashCode() : 0);
      result = result * 37 + (alipay_payment_data != null ? alipay_payment_data.hashCode() : 0);
      result = result * 37 + supported_wallet_payment_methods.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public GetBuyerAuthUrlResponseBuilder newBuilder() {
    GetBuyerAuthUrlResponseBuilder builder = new GetBuyerAuthUrlResponseBuilder();
    builder.status = status;
    builder.qr_code = qr_code;
    builder.auth_url = auth_url;
    builder.redirect_url = redirect_url;
    builder.cash_app_customizable_qr_image_url = cash_app_customizable_qr_image_url;
    builder.expires_in = expires_in;
    builder.alipay_payment_data = alipay_payment_data;
    builder.supported_wallet_payment_methods = Internal.copyOf(supported_wallet_payment_methods);
    // Unknown fields are added to the builder so that a message rebuilt from it keeps them for
    // re-encoding.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields and an empty list are left out, and each part that is printed starts with the
    // two-character separator ", ".
    if (status != null) builder.append(", status=").append(status);
    if (qr_code != null) builder.append(", qr_code=").append(qr_code);
    // String values go through Internal.sanitize before printing, while the ByteString and nested
    // messages use their own toString.
    if (auth_url != null) builder.append(", auth_url=").append(Internal.sanitize(auth_url));
    if (redirect_url != null) builder.append(", redirect_url=").append(Internal.sanitize(redirect_url));
    if (cash_app_customizable_qr_image_url != null) builder.append(", cash_app_customizable_qr_image_url=").append(Internal.sanitize(cash_app_customizable_qr_image_url));
    if (expires_in != null) builder.append(", expires_in=").append(expires_in);
    if (alipay_payment_data != null) builder.append(", alipay_payment_data=").append(alipay_payment_data);
    if (!supported_wallet_payment_methods.isEmpty()) builder.append(", supported_wallet_payment_methods=").append(Internal.sanitize(supported_wallet_payment_methods));
    // Given the range 0 to 2, the width of the leading separator, together with the class-name
    // prefix and the closing brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "GetBuyerAuthUrlResponse{", '}');
  }
}
