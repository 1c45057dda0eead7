/*
 * Holds an immutable proto2 reply to a status update, with connection and transaction ids, an
 * error code and the resulting status, plus unknown fields. The adapter does the wire encoding.
 * equals, hashCode, newBuilder and toString each cover the same four fields with the unknown
 * fields, so they must change together.
 */
package com.squareup.protos.client.felica;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.SetTransactionStatusResponseAdapter;
import unnamed.SetTransactionStatusResponseBuilder;
import unnamed.ToStringHelper;

public final class SetTransactionStatusResponse extends Message<SetTransactionStatusResponse, SetTransactionStatusResponseBuilder> {
  /**
   * A length-delimited proto2 adapter tagged with this message's type URL and the shared proto
   * file path.
   */
  public static final ProtoAdapter<SetTransactionStatusResponse> ADAPTER = new SetTransactionStatusResponseAdapter(
  				FieldEncoding.LENGTH_DELIMITED,
  				SetTransactionStatusResponse.class,
  				"type.googleapis.com/squareup.client.felica.SetTransactionStatusResponse",
  				Syntax.PROTO_2,
  				null,
  				"squareup/client/felica/felica.proto"
  		);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONNECTION_ID = "";

  public static final String DEFAULT_TRANSACTION_ID = "";

  /**
   * Both defaults are the value-0 do-not-use constants, and the constructors leave a null error or
   * status as null.
   */
  public static final Error DEFAULT_ERROR = Error.DO_NOT_USE;

  public static final Status DEFAULT_STATUS = Status.DEFAULT_DO_NOT_USE;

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

  @WireField(
      adapter = "com.squareup.protos.client.felica.Error#ADAPTER",
      tag = 3
  )
  public final Error error;

  @WireField(
      adapter = "com.squareup.protos.client.felica.Status#ADAPTER",
      tag = 4
  )
  public final Status status;

  /**
   * Delegates with ByteString.EMPTY, so the message starts with no unknown fields.
   */
  public SetTransactionStatusResponse(String connection_id, String transaction_id, Error error, Status status) {
    this(connection_id, transaction_id, error, status, ByteString.EMPTY);
  }

  public SetTransactionStatusResponse(String connection_id, String transaction_id, Error error, Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.connection_id = connection_id;
    this.transaction_id = transaction_id;
    this.error = error;
    this.status = status;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetTransactionStatusResponse)) return false;
    SetTransactionStatusResponse o = (SetTransactionStatusResponse) other;
    // Unknown fields are compared first, so differing unrecognised data alone makes two responses
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(connection_id, o.connection_id)
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(error, o.error)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Zero means the cached hash is not yet set. error and status are enums with identity hash
    // codes, so the hash can vary between JVM runs. With all four fields null, a seed s becomes
    // s·1874161.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (connection_id != null ? connection_id.hashCode() : 0);
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (error != null ? error.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public SetTransactionStatusResponseBuilder newBuilder() {
    // The builder gets the current field values and the unknown fields, and this message stays as
    // it is.
    SetTransactionStatusResponseBuilder builder = new SetTransactionStatusResponseBuilder();
    builder.connection_id = connection_id;
    builder.transaction_id = transaction_id;
    builder.error = error;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (connection_id != null) builder.append(", connection_id=").append(Internal.sanitize(connection_id));
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    if (error != null) builder.append(", error=").append(error);
    if (status != null) builder.append(", status=").append(status);
    // Positions 0 to 2 cover the first ", " separator and go to the helper with the type prefix
    // and the closing brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "SetTransactionStatusResponse{", '}');
  }
}
