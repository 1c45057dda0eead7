/*
 * Holds an immutable message of three strings, transaction_id, display_name and buyer_id, that
 * Wire encodes and decodes through ADAPTER and that PushPaymentStatusResponse carries as the
 * alipay_buyer_authorization member of its push_payment_authorization oneof. Each field may be
 * null, meaning absent, and the constructors store values exactly as given. newBuilder copies the
 * fields and unknown fields into a mutable builder for making edited copies. equals, hashCode and
 * toString all read the same three fields plus the unknown-field bytes.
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

import unnamed.AlipayBuyerPermissionAdapter;
import unnamed.AlipayBuyerPermissionBuilder;

public final class AlipayBuyerPermission extends Message<AlipayBuyerPermission, AlipayBuyerPermissionBuilder> {
  public static final ProtoAdapter<AlipayBuyerPermission> ADAPTER = new AlipayBuyerPermissionAdapter(
      FieldEncoding.LENGTH_DELIMITED, AlipayBuyerPermission.class,
      "type.googleapis.com/squareup.clientnotifier.service.AlipayBuyerPermission", Syntax.PROTO_2, null,
      "squareup/clientnotifier/service.proto");

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructors, so a field passed as null stays
   * null.
   */
  public static final String DEFAULT_TRANSACTION_ID = "";

  public static final String DEFAULT_DISPLAY_NAME = "";

  public static final String DEFAULT_BUYER_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String display_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String buyer_id;

  public AlipayBuyerPermission(String transaction_id, String display_name, String buyer_id) {
    // Supplies ByteString.EMPTY so that a message built in code carries no unknown fields.
    this(transaction_id, display_name, buyer_id, ByteString.EMPTY);
  }

  public AlipayBuyerPermission(String transaction_id, String display_name, String buyer_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.transaction_id = transaction_id;
    this.display_name = display_name;
    this.buyer_id = buyer_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AlipayBuyerPermission)) return false;
    AlipayBuyerPermission o = (AlipayBuyerPermission) other;
    // Unknown fields are compared first, and Internal.equals treats two nulls as equal, so two
    // messages with the same unset fields and the same unknown bytes are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(display_name, o.display_name)
        && Internal.equals(buyer_id, o.buyer_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // result that is itself 0 is recomputed on every call. Example: unknown-field hash 1,
    // transaction_id hash 2 and the other fields null give ((1*37+2)*37+0)*37+0 = 53391; larger
    // values wrap on int overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
      result = result * 37 + (buyer_id != null ? buyer_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public AlipayBuyerPermissionBuilder newBuilder() {
    AlipayBuyerPermissionBuilder builder = new AlipayBuyerPermissionBuilder();
    builder.transaction_id = transaction_id;
    builder.display_name = display_name;
    builder.buyer_id = buyer_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are left out, and each string value passes through Internal.sanitize before it
    // is appended.
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    if (display_name != null) builder.append(", display_name=").append(Internal.sanitize(display_name));
    if (buyer_id != null) builder.append(", buyer_id=").append(Internal.sanitize(buyer_id));
    // Replaces the leading ", " with the type name and closes with '}'
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "AlipayBuyerPermission{", '}');
  }
}
