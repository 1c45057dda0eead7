/*
 * Carries an asset update request as an immutable Wire protobuf message: manifest bytes, a nested
 * CommsProtocolVersion message with three uint32 numbers, and a ReaderType enum value. ADAPTER and
 * CommsProtocolVersion.ADAPTER do the encoding; tag 2 names the nested adapter by its binary class
 * name in the @WireField string, so renaming the nested class means updating that string. Both
 * message types follow one pattern: constructors store values as given with unknown fields
 * defaulting to empty, newBuilder copies values and unknown fields out, and equals, hashCode and
 * toString use unknown fields and then fields in tag order.
 */
package com.squareup.protos.client.tarkin;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ToStringHelper;

public final class AssetUpdateRequest extends Message<AssetUpdateRequest, AssetUpdateRequestBuilder> {
  public static final ProtoAdapter<AssetUpdateRequest> ADAPTER = new AssetUpdateRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED, AssetUpdateRequest.class,
      "type.googleapis.com/squareup.client.tarkin.AssetUpdateRequest", Syntax.PROTO_2, null,
      "squareup/client/tarkin/tarkin.proto");

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are exposed but not applied: an absent manifest or reader_type is null, though the
   * proto2 default for reader_type is UNKNOWN.
   */
  public static final ByteString DEFAULT_MANIFEST = ByteString.EMPTY;

  public static final ReaderType DEFAULT_READER_TYPE = ReaderType.UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString manifest;

  /**
   * There is no DEFAULT constant for this message-typed field; absent means null.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.tarkin.AssetUpdateRequest$CommsProtocolVersion#ADAPTER"
  )
  public final CommsProtocolVersion libcardreader_comms_version;

  /**
   * Encoded by ReaderType.ADAPTER, named through this string.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.tarkin.ReaderType#ADAPTER"
  )
  public final ReaderType reader_type;

  public AssetUpdateRequest(ByteString manifest,
      CommsProtocolVersion libcardreader_comms_version, ReaderType reader_type) {
    this(manifest, libcardreader_comms_version, reader_type, ByteString.EMPTY);
  }

  public AssetUpdateRequest(ByteString manifest,
      CommsProtocolVersion libcardreader_comms_version, ReaderType reader_type,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.manifest = manifest;
    this.libcardreader_comms_version = libcardreader_comms_version;
    this.reader_type = reader_type;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssetUpdateRequest)) return false;
    AssetUpdateRequest o = (AssetUpdateRequest) other;
    // Unknown fields compare first; Internal.equals treats two nulls as equal, so absent fields on
    // both sides match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(manifest, o.manifest)
        && Internal.equals(libcardreader_comms_version, o.libcardreader_comms_version)
        && Internal.equals(reader_type, o.reader_type);
  }

  @Override
  public int hashCode() {
    // With unknown-fields hash h and only reader_type set to r, the result is h*37*37*37 +
    // r.hashCode(); enum hashes are identity-based, so this value can change between runs and must
    // not be stored.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (manifest != null ? manifest.hashCode() : 0);
      result = result * 37 + (libcardreader_comms_version != null ? libcardreader_comms_version.hashCode() : 0);
      result = result * 37 + (reader_type != null ? reader_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public AssetUpdateRequestBuilder newBuilder() {
    AssetUpdateRequestBuilder builder = new AssetUpdateRequestBuilder();
    builder.manifest = manifest;
    builder.libcardreader_comms_version = libcardreader_comms_version;
    builder.reader_type = reader_type;
    // Unknown fields travel into the builder, so a rebuilt request re-encodes tags this class does
    // not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (manifest != null) builder.append(", manifest=").append(manifest);
    if (libcardreader_comms_version != null) builder.append(", libcardreader_comms_version=").append(libcardreader_comms_version);
    if (reader_type != null) builder.append(", reader_type=").append(reader_type);
    // Each present field starts with a two-character comma-space separator, which the range 0 to 2
    // covers for the first one.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "AssetUpdateRequest{", '}');
  }

  /**
   * A nested message of three uint32 version numbers, sent as tag 2 of the outer request; its type
   * URL nests under AssetUpdateRequest.
   */
  public static final class CommsProtocolVersion extends Message<CommsProtocolVersion, CommsProtocolVersionBuilder> {
    public static final ProtoAdapter<CommsProtocolVersion> ADAPTER = new CommsProtocolVersionAdapter(
        FieldEncoding.LENGTH_DELIMITED, CommsProtocolVersion.class,
        "type.googleapis.com/squareup.client.tarkin.AssetUpdateRequest.CommsProtocolVersion", Syntax.PROTO_2,
        null, "squareup/client/tarkin/tarkin.proto");

    private static final long serialVersionUID = 0L;

    /**
     * Zero defaults are not applied; an unset number is null, so check before unboxing.
     */
    public static final Integer DEFAULT_TRANSPORT = 0;

    public static final Integer DEFAULT_APP = 0;

    public static final Integer DEFAULT_EP = 0;

    /**
     * A uint32 is held in a signed Integer: numbers above 2,147,483,647 read as negative, so
     * compare versions with Integer.compareUnsigned.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer transport;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer app;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer ep;

    public CommsProtocolVersion(Integer transport, Integer app, Integer ep) {
      this(transport, app, ep, ByteString.EMPTY);
    }

    public CommsProtocolVersion(Integer transport, Integer app, Integer ep, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.transport = transport;
      this.app = app;
      this.ep = ep;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CommsProtocolVersion)) return false;
      CommsProtocolVersion o = (CommsProtocolVersion) other;
      // Two versions with the same numbers are equal only if their unknown fields also match.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(transport, o.transport)
          && Internal.equals(app, o.app)
          && Internal.equals(ep, o.ep);
    }

    @Override
    public int hashCode() {
      // Example: transport 1, app 2 and ep 3 with unknown-fields hash h give ((h*37 + 1)*37 +
      // 2)*37 + 3.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (transport != null ? transport.hashCode() : 0);
        result = result * 37 + (app != null ? app.hashCode() : 0);
        result = result * 37 + (ep != null ? ep.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public CommsProtocolVersionBuilder newBuilder() {
      CommsProtocolVersionBuilder builder = new CommsProtocolVersionBuilder();
      builder.transport = transport;
      builder.app = app;
      builder.ep = ep;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (transport != null) builder.append(", transport=").append(transport);
      if (app != null) builder.append(", app=").append(app);
      if (ep != null) builder.append(", ep=").append(ep);
      // Unset numbers are left out, and the prefix is the nested name alone, without the outer
      // class.
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "CommsProtocolVersion{", '}');
    }
  }
}
