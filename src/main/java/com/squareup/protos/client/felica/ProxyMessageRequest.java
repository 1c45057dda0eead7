/*
 * Holds an immutable proto2 request carrying a connection id, a transaction id, opaque packet
 * bytes and a client id, plus any unrecognised wire data kept as unknown fields. The static
 * adapter does the encoding and decoding, and newBuilder copies state out for edits. equals,
 * hashCode and toString all read the same four fields together with the unknown fields, so a new
 * field has to be added to each of them.
 */
package com.squareup.protos.client.felica;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ProxyMessageRequestAdapter;
import unnamed.ProxyMessageRequestBuilder;
import unnamed.ToStringHelper;

public final class ProxyMessageRequest extends Message<ProxyMessageRequest, ProxyMessageRequestBuilder> {
  /**
   * Configured for length-delimited encoding and proto2, with the type URL and the proto file path
   * that identify the message.
   */
  public static final ProtoAdapter<ProxyMessageRequest> ADAPTER = new ProxyMessageRequestAdapter(
  				FieldEncoding.LENGTH_DELIMITED,
  				ProxyMessageRequest.class,
  				"type.googleapis.com/squareup.client.felica.ProxyMessageRequest",
  				Syntax.PROTO_2,
  				null,
  				"squareup/client/felica/felica.proto"
  		);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors store their arguments as given and never substitute these defaults for a null
   * field.
   */
  public static final String DEFAULT_CONNECTION_ID = "";

  public static final String DEFAULT_TRANSACTION_ID = "";

  public static final ByteString DEFAULT_PACKET_DATA = ByteString.EMPTY;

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
   * Marked redacted, so toString prints a placeholder in place of the bytes.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      redacted = true,
      tag = 3
  )
  public final ByteString packet_data;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String client_id;

  /**
   * Convenience constructor that delegates with ByteString.EMPTY, meaning no unknown fields.
   */
  public ProxyMessageRequest(String connection_id, String transaction_id, ByteString packet_data, String client_id) {
    this(connection_id, transaction_id, packet_data, client_id, ByteString.EMPTY);
  }

  public ProxyMessageRequest(String connection_id, String transaction_id, ByteString packet_data, String client_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.connection_id = connection_id;
    this.transaction_id = transaction_id;
    this.packet_data = packet_data;
    this.client_id = client_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProxyMessageRequest)) return false;
    ProxyMessageRequest o = (ProxyMessageRequest) other;
    // Unknown fields take part in equality, so two requests with identical fields but different
    // unrecognised wire data are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(connection_id, o.connection_id)
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(packet_data, o.packet_data)
        && Internal.equals(client_id, o.client_id);
  }

  @Override
  public int hashCode() {
    // Zero marks the cached hash as not yet computed, so a hash that really comes out to 0 is
    // recomputed on every call. Null fields add 0, so a seed s with all four fields null gives
    // s·37⁴ = s·1874161.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (connection_id != null ? connection_id.hashCode() : 0);
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (packet_data != null ? packet_data.hashCode() : 0);
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public ProxyMessageRequestBuilder newBuilder() {
    // The builder receives the same field references and the unknown fields, so edits on it leave
    // this message, whose fields are final, unchanged.
    ProxyMessageRequestBuilder builder = new ProxyMessageRequestBuilder();
    builder.connection_id = connection_id;
    builder.transaction_id = transaction_id;
    builder.packet_data = packet_data;
    builder.client_id = client_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (connection_id != null) builder.append(", connection_id=").append(Internal.sanitize(connection_id));
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    if (packet_data != null) builder.append(", packet_data=██");
    if (client_id != null) builder.append(", client_id=").append(Internal.sanitize(client_id));
    // Each appended part starts with a two-character ", " separator, and the helper is handed
    // positions 0 and 2, the span of the first one, along with the type prefix and the closing
    // brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "ProxyMessageRequest{", '}');
  }
}
