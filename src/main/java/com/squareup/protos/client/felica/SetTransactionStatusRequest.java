/*
 * Holds an immutable proto2 request that reports a status for a transaction identified by
 * connection id, transaction id, miryo_transaction_id and client id, plus unknown fields. Its
 * adapter handles the wire encoding. newBuilder copies the five fields out for edits, while
 * equals, hashCode and toString read them in the same fixed order.
 */
package com.squareup.protos.client.felica;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.SetTransactionStatusRequestAdapter;
import unnamed.SetTransactionStatusRequestBuilder;
import unnamed.ToStringHelper;

public final class SetTransactionStatusRequest extends Message<SetTransactionStatusRequest, SetTransactionStatusRequestBuilder> {
  /**
   * Length-delimited and proto2, with its own type URL and the same proto file path as the proxy
   * messages.
   */
  public static final ProtoAdapter<SetTransactionStatusRequest> ADAPTER = new SetTransactionStatusRequestAdapter(
  				FieldEncoding.LENGTH_DELIMITED,
  				SetTransactionStatusRequest.class,
  				"type.googleapis.com/squareup.client.felica.SetTransactionStatusRequest",
  				Syntax.PROTO_2,
  				null,
  				"squareup/client/felica/felica.proto"
  		);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONNECTION_ID = "";

  public static final String DEFAULT_TRANSACTION_ID = "";

  /**
   * Status 0, DEFAULT_DO_NOT_USE, is the default, but the constructor does not fill it in for a
   * null status.
   */
  public static final Status DEFAULT_STATUS = Status.DEFAULT_DO_NOT_USE;

  public static final String DEFAULT_MIRYO_TRANSACTION_ID = "";

  public static final String DEFAULT_CLIENT_ID = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String connection_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String transaction_id;

  /**
   * Decoded through Status.ADAPTER, which is built with DEFAULT_DO_NOT_USE as its default
   * constant.
   */
  @WireField(
      adapter = "com.squareup.protos.client.felica.Status#ADAPTER",
      tag = 3
  )
  public final Status status;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String miryo_transaction_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String client_id;

  /**
   * Delegates with no unknown fields.
   */
  public SetTransactionStatusRequest(String connection_id, String transaction_id, Status status, String miryo_transaction_id, String client_id) {
    this(connection_id, transaction_id, status, miryo_transaction_id, client_id, ByteString.EMPTY);
  }

  public SetTransactionStatusRequest(String connection_id, String transaction_id, Status status, String miryo_transaction_id, String client_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.connection_id = connection_id;
    this.transaction_id = transaction_id;
    this.status = status;
    this.miryo_transaction_id = miryo_transaction_id;
    this.client_id = client_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetTransactionStatusRequest)) return false;
    SetTransactionStatusRequest o = (SetTransactionStatusRequest) other;
    // Unknown fields count, and each of the five fields must match for two requests to be equal;
    // any other type, and null, fails the instanceof check.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(connection_id, o.connection_id)
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(status, o.status)
        && Internal.equals(miryo_transaction_id, o.miryo_transaction_id)
        && Internal.equals(client_id, o.client_id);
  }

  @Override
  public int hashCode() {
    // Computed once and kept in the inherited hashCode field, with 0 meaning not yet computed.
    // Each field folds in as result·37 + h, so with seed s and every field null except client_id
    // with hash h, the result is s·37⁵ + h = s·69343957 + h. The status enum uses an identity hash
    // code, so the value can differ between runs.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (connection_id != null ? connection_id.hashCode() : 0);
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (miryo_transaction_id != null ? miryo_transaction_id.hashCode() : 0);
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public SetTransactionStatusRequestBuilder newBuilder() {
    // Copies all five fields and the unknown fields, so the builder can be edited and rebuilt
    // without touching this message.
    SetTransactionStatusRequestBuilder builder = new SetTransactionStatusRequestBuilder();
    builder.connection_id = connection_id;
    builder.transaction_id = transaction_id;
    builder.status = status;
    builder.miryo_transaction_id = miryo_transaction_id;
    builder.client_id = client_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (connection_id != null) builder.append(", connection_id=").append(Internal.sanitize(connection_id));
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    // The status prints its constant name, while the string fields pass through Internal.sanitize
    // before being appended.
    if (status != null) builder.append(", status=").append(status);
    if (miryo_transaction_id != null) builder.append(", miryo_transaction_id=").append(Internal.sanitize(miryo_transaction_id));
    if (client_id != null) builder.append(", client_id=").append(Internal.sanitize(client_id));
    // The helper receives 0 and 2, the span of the leading ", " written by the first non-null
    // field, plus the prefix and the closing brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "SetTransactionStatusRequest{", '}');
  }
}
