/*
 * Holds an immutable message of a transaction_id plus two redacted strings, auth_code and
 * cash_tag, that Wire converts through ADAPTER and that PushPaymentStatusResponse carries as the
 * cash_app_authorization member of its push_payment_authorization oneof. Fields may be null for
 * absent, and the constructors store what they are given. newBuilder copies everything, unknown
 * fields included, into a builder for edited copies. equals and hashCode use the real values of
 * the redacted fields, while toString never prints them.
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

import unnamed.CashAppBuyerPermissionAdapter;
import unnamed.CashAppBuyerPermissionBuilder;

public final class CashAppBuyerPermission extends Message<CashAppBuyerPermission, CashAppBuyerPermissionBuilder> {
  public static final ProtoAdapter<CashAppBuyerPermission> ADAPTER = new CashAppBuyerPermissionAdapter(
      FieldEncoding.LENGTH_DELIMITED, CashAppBuyerPermission.class,
      "type.googleapis.com/squareup.clientnotifier.service.CashAppBuyerPermission", Syntax.PROTO_2, null,
      "squareup/clientnotifier/service.proto");

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TRANSACTION_ID = "";

  public static final String DEFAULT_AUTH_CODE = "";

  public static final String DEFAULT_CASH_TAG = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_id;

  /**
   * redacted = true marks this field as redacted in its Wire metadata; toString below masks it on
   * its own, without relying on that flag.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String auth_code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String cash_tag;

  public CashAppBuyerPermission(String transaction_id, String auth_code, String cash_tag) {
    this(transaction_id, auth_code, cash_tag, ByteString.EMPTY);
  }

  public CashAppBuyerPermission(String transaction_id, String auth_code, String cash_tag, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.transaction_id = transaction_id;
    this.auth_code = auth_code;
    this.cash_tag = cash_tag;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CashAppBuyerPermission)) return false;
    CashAppBuyerPermission o = (CashAppBuyerPermission) other;
    // Redacted fields still take part in equality, so two messages that differ only in auth_code
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(auth_code, o.auth_code)
        && Internal.equals(cash_tag, o.cash_tag);
  }

  @Override
  public int hashCode() {
    // Uses the same cached 37-multiplier hash as the other messages, with 0 meaning not yet
    // computed, and the redacted values feed into it as well.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (auth_code != null ? auth_code.hashCode() : 0);
      result = result * 37 + (cash_tag != null ? cash_tag.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CashAppBuyerPermissionBuilder newBuilder() {
    // The builder receives the unmasked auth_code and cash_tag, so a message rebuilt from it keeps
    // the real values.
    CashAppBuyerPermissionBuilder builder = new CashAppBuyerPermissionBuilder();
    builder.transaction_id = transaction_id;
    builder.auth_code = auth_code;
    builder.cash_tag = cash_tag;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    // Only the presence of auth_code and cash_tag is shown: a non-null value prints as a fixed
    // mask and a null one is omitted, so the secret text never reaches output through toString.
    if (auth_code != null) builder.append(", auth_code=██");
    if (cash_tag != null) builder.append(", cash_tag=██");
    // Replaces the leading ", " with the type name and closes with '}'
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CashAppBuyerPermission{", '}');
  }
}
