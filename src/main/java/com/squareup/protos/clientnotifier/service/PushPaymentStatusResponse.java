/*
 * Holds an immutable status response: a PushPaymentStatusState, a deprecated EntryMethod, three
 * string identifiers and at most one buyer authorization, either a CashAppBuyerPermission or an
 * AlipayBuyerPermission, converted by Wire through ADAPTER. The full constructor checks the
 * push_payment_authorization oneof before it stores anything, and every field may be null for
 * absent. equals, hashCode and newBuilder cover all seven fields plus the unknown fields and hand
 * off to the nested messages' own equals and hashCode. toString embeds their toString output, so
 * the Cash App masking carries through.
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

import unnamed.Preconditions2;
import unnamed.PushPaymentStatusResponseAdapter;
import unnamed.PushPaymentStatusResponseBuilder;

public final class PushPaymentStatusResponse extends Message<PushPaymentStatusResponse, PushPaymentStatusResponseBuilder> {
  public static final ProtoAdapter<PushPaymentStatusResponse> ADAPTER = new PushPaymentStatusResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED, PushPaymentStatusResponse.class,
      "type.googleapis.com/squareup.clientnotifier.service.PushPaymentStatusResponse", Syntax.PROTO_2, null,
      "squareup/clientnotifier/service.proto");

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TRANSACTION_ID = "";

  public static final String DEFAULT_TRANSACTION_LOOKUP_ID = "";

  public static final String DEFAULT_WALLET_PAYMENT_METHOD = "";

  /**
   * DEFAULT_ENTRY_METHOD is the value-0 constant of EntryMethod; none of the DEFAULT_ constants
   * here is applied by the constructors.
   */
  public static final PushPaymentStatusState DEFAULT_STATUS = PushPaymentStatusState.DO_NOT_USE;

  public static final EntryMethod DEFAULT_ENTRY_METHOD = EntryMethod.ENTRY_METHOD_DO_NOT_USE;

  /**
   * Declaration order differs from tag order (tags 1, 3, 5, 6 and 7, then 2 and 4 for the oneof);
   * the tag, not the position, sets the wire number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.clientnotifier.service.PushPaymentStatusState#ADAPTER"
  )
  public final PushPaymentStatusState status;

  @Deprecated
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.clientnotifier.service.EntryMethod#ADAPTER"
  )
  public final EntryMethod entry_method;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_lookup_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_id;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wallet_payment_method;

  /**
   * cash_app_authorization and alipay_buyer_authorization share the oneofName
   * push_payment_authorization, and the constructor keeps at most one of them non-null.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.clientnotifier.service.CashAppBuyerPermission#ADAPTER",
      oneofName = "push_payment_authorization"
  )
  public final CashAppBuyerPermission cash_app_authorization;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.clientnotifier.service.AlipayBuyerPermission#ADAPTER",
      oneofName = "push_payment_authorization"
  )
  public final AlipayBuyerPermission alipay_buyer_authorization;

  public PushPaymentStatusResponse(PushPaymentStatusState status, EntryMethod entry_method, String transaction_lookup_id, String transaction_id, String wallet_payment_method, CashAppBuyerPermission cash_app_authorization, AlipayBuyerPermission alipay_buyer_authorization) {
    this(status, entry_method, transaction_lookup_id, transaction_id, wallet_payment_method, cash_app_authorization, alipay_buyer_authorization, ByteString.EMPTY);
  }

  public PushPaymentStatusResponse(PushPaymentStatusState status, EntryMethod entry_method, String transaction_lookup_id, String transaction_id, String wallet_payment_method, CashAppBuyerPermission cash_app_authorization, AlipayBuyerPermission alipay_buyer_authorization, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Only one member of the push_payment_authorization oneof may be set
    if (Internal.countNonNull(cash_app_authorization, alipay_buyer_authorization) > 1) {
      // This is reached only when both members are set, because countNonNull then returns 2; one
      // member or neither gives 1 or 0 and skips this block.
      Preconditions2.fail("at most one of cash_app_authorization, alipay_buyer_authorization may be non-null");
      // If fail returns instead of throwing, throw null raises a NullPointerException, so no
      // instance with both members set is ever finished.
      throw null;
    }
    // Fields are assigned only after the oneof check. Nested messages are stored by reference,
    // which shares the immutable nested message rather than copying it.
    this.status = status;
    this.entry_method = entry_method;
    this.transaction_lookup_id = transaction_lookup_id;
    this.transaction_id = transaction_id;
    this.wallet_payment_method = wallet_payment_method;
    this.cash_app_authorization = cash_app_authorization;
    this.alipay_buyer_authorization = alipay_buyer_authorization;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushPaymentStatusResponse)) return false;
    PushPaymentStatusResponse o = (PushPaymentStatusResponse) other;
    // Nested permission messages compare through their own equals, which also includes their
    // unknown fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(entry_method, o.entry_method)
        && Internal.equals(transaction_lookup_id, o.transaction_lookup_id)
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(wallet_payment_method, o.wallet_payment_method)
        && Internal.equals(cash_app_authorization, o.cash_app_authorization)
        && Internal.equals(alipay_buyer_authorization, o.alipay_buyer_authorization);
  }

  @Override
  public int hashCode() {
    // Each nested message contributes its own cached hashCode. The running value is multiplied by
    // 37 seven times after the unknown-field hash and wraps on overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (entry_method != null ? entry_method.hashCode() : 0);
      result = result * 37 + (transaction_lookup_id != null ? transaction_lookup_id.hashCode() : 0);
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (wallet_payment_method != null ? wallet_payment_method.hashCode() : 0);
      result = result * 37 + (cash_app_authorization != null ? cash_app_authorization.hashCode() : 0);
      result = result * 37 + (alipay_buyer_authorization != null ? alipay_buyer_authorization.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public PushPaymentStatusResponseBuilder newBuilder() {
    // The builder gets both oneof members as stored; at most one of them is non-null because this
    // instance passed the constructor check.
    PushPaymentStatusResponseBuilder builder = new PushPaymentStatusResponseBuilder();
    builder.status = status;
    builder.entry_method = entry_method;
    builder.transaction_lookup_id = transaction_lookup_id;
    builder.transaction_id = transaction_id;
    builder.wallet_payment_method = wallet_payment_method;
    builder.cash_app_authorization = cash_app_authorization;
    builder.alipay_buyer_authorization = alipay_buyer_authorization;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Enum values are appended through their toString, and nested messages through theirs, so a
    // Cash App authorization shows auth_code and cash_tag masked.
    if (status != null) builder.append(", status=").append(status);
    if (entry_method != null) builder.append(", entry_method=").append(entry_method);
    if (transaction_lookup_id != null) builder.append(", transaction_lookup_id=").append(Internal.sanitize(transaction_lookup_id));
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    if (wallet_payment_method != null) builder.append(", wallet_payment_method=").append(Internal.sanitize(wallet_payment_method));
    if (cash_app_authorization != null) builder.append(", cash_app_authorization=").append(cash_app_authorization);
    if (alipay_buyer_authorization != null) builder.append(", alipay_buyer_authorization=").append(alipay_buyer_authorization);
    // Replaces the leading ", " with the type name and closes with '}'
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "PushPaymentStatusResponse{", '}');
  }
}
