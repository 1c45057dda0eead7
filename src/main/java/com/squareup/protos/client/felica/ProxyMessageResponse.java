/*
 * Holds an immutable proto2 response that echoes connection and transaction ids, returns packet
 * bytes, and adds an error code, a server id and an encryption mode, plus unknown fields. The
 * static adapter encodes and decodes it. equals, hashCode, newBuilder and toString each walk the
 * same six fields along with the unknown fields, so a new field has to be added to all four.
 */
package com.squareup.protos.client.felica;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ProxyMessageResponseAdapter;
import unnamed.ProxyMessageResponseBuilder;
import unnamed.ToStringHelper;

public final class ProxyMessageResponse extends Message<ProxyMessageResponse, ProxyMessageResponseBuilder> {
  /**
   * Set up like the request's adapter: length-delimited and proto2, with this message's type URL
   * and proto file path.
   */
  public static final ProtoAdapter<ProxyMessageResponse> ADAPTER = new ProxyMessageResponseAdapter(
  				FieldEncoding.LENGTH_DELIMITED,
  				ProxyMessageResponse.class,
  				"type.googleapis.com/squareup.client.felica.ProxyMessageResponse",
  				Syntax.PROTO_2,
  				null,
  				"squareup/client/felica/felica.proto"
  		);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONNECTION_ID = "";

  public static final String DEFAULT_TRANSACTION_ID = "";

  public static final ByteString DEFAULT_PACKET_DATA = ByteString.EMPTY;

  public static final String DEFAULT_SERVER_ID = "";

  /**
   * The default error is the value-0 do-not-use constant and the default mode is ALWAYS; the
   * constructors apply neither, so a null stays null.
   */
  public static final Error DEFAULT_ERROR = Error.DO_NOT_USE;

  public static final EncryptionMode DEFAULT_ENCRYPTION_MODE = EncryptionMode.ALWAYS;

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
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      redacted = true,
      tag = 3
  )
  public final ByteString packet_data;

  /**
   * Encoded through the Error enum's adapter, and the field holds either an Error constant or
   * null.
   */
  @WireField(
      adapter = "com.squareup.protos.client.felica.Error#ADAPTER",
      tag = 4
  )
  public final Error error;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String server_id;

  @WireField(
      adapter = "com.squareup.protos.client.felica.EncryptionMode#ADAPTER",
      tag = 6
  )
  public final EncryptionMode encryption_mode;

  /**
   * Delegates with ByteString.EMPTY as the unknown fields.
   */
  public ProxyMessageResponse(String connection_id, String transaction_id, ByteString packet_data, Error error, String server_id, EncryptionMode encryption_mode) {
    this(connection_id, transaction_id, packet_data, error, server_id, encryption_mode, ByteString.EMPTY);
  }

  public ProxyMessageResponse(String connection_id, String transaction_id, ByteString packet_data, Error error, String server_id, EncryptionMode encryption_mode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.connection_id = connection_id;
    this.transaction_id = transaction_id;
    this.packet_data = packet_data;
    this.error = error;
    this.server_id = server_id;
    this.encryption_mode = encryption_mode;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProxyMessageResponse)) return false;
    ProxyMessageResponse o = (ProxyMessageResponse) other;
    // The check stops at the first mismatch, starting with the unknown fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(connection_id, o.connection_id)
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(packet_data, o.packet_data)
        && Internal.equals(error, o.error)
        && Internal.equals(server_id, o.server_id)
        && Internal.equals(encryption_mode, o.encryption_mode);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed. The int arithmetic
    // wraps: with all six fields null a seed s becomes s·37⁶, and 37⁶ = 2565726409 already exceeds
    // the int range. The enum fields use identity hash codes, so the value can differ between JVM
    // runs.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (connection_id != null ? connection_id.hashCode() : 0);
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (packet_data != null ? packet_data.hashCode() : 0);
      result = result * 37 + (error != null ? error.hashCode() : 0);
      result = result * 37 + (server_id != null ? server_id.hashCode() : 0);
      result = result * 37 + (encryption_mode != null ? encryption_mode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public ProxyMessageResponseBuilder newBuilder() {
    // Copies every field and the unknown fields into a fresh builder, leaving this instance
    // untouched.
    ProxyMessageResponseBuilder builder = new ProxyMessageResponseBuilder();
    builder.connection_id = connection_id;
    builder.transaction_id = transaction_id;
    builder.packet_data = packet_data;
    builder.error = error;
    builder.server_id = server_id;
    builder.encryption_mode = encryption_mode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (connection_id != null) builder.append(", connection_id=").append(Internal.sanitize(connection_id));
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    // The bytes are marked redacted and print only as a placeholder, while the enum fields print
    // their constant names.
    if (packet_data != null) builder.append(", packet_data=██");
    if (error != null) builder.append(", error=").append(error);
    if (server_id != null) builder.append(", server_id=").append(Internal.sanitize(server_id));
    if (encryption_mode != null) builder.append(", encryption_mode=").append(encryption_mode);
    // The first ", " separator falls at positions 0 to 2, the range handed to the helper with the
    // type prefix and the closing brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "ProxyMessageResponse{", '}');
  }
}
