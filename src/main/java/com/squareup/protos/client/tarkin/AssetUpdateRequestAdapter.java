/*
 * Converts AssetUpdateRequest messages to and from the wire format: a bytes manifest at tag 1, a
 * nested CommsProtocolVersion message at tag 2 and a ReaderType enum at tag 3. Encoding and size
 * computation read the message fields directly. Decoding fills an AssetUpdateRequestBuilder and
 * keeps unrecognised tags and enum values as unknown fields.
 */
package com.squareup.protos.client.tarkin;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class AssetUpdateRequestAdapter extends ProtoAdapter {
  public AssetUpdateRequestAdapter(FieldEncoding fieldEncoding, Class<?> type,
      String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
  }

  @Override
  public int encodedSize(Object value) {
    // Each absent field adds nothing to the total; the nested version message counts its own
    // length prefix and tag.
    AssetUpdateRequest delegate = (AssetUpdateRequest) value;
    return ProtoAdapter.BYTES.encodedSizeWithTag(1, delegate.manifest)
      + AssetUpdateRequest.CommsProtocolVersion.ADAPTER.encodedSizeWithTag(2, delegate.libcardreader_comms_version)
      + ReaderType.ADAPTER.encodedSizeWithTag(3, delegate.reader_type)
      + delegate.unknownFields().size();
  }

  @Override
  public void encode(ProtoWriter writer, Object value) throws IOException {
    AssetUpdateRequest delegate = (AssetUpdateRequest) value;
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, delegate.manifest);
    AssetUpdateRequest.CommsProtocolVersion.ADAPTER.encodeWithTag(writer, 2, delegate.libcardreader_comms_version);
    ReaderType.ADAPTER.encodeWithTag(writer, 3, delegate.reader_type);
    writer.writeBytes(delegate.unknownFields());
  }

  @Override
  public void encode(ReverseProtoWriter writer, Object value) throws IOException {
    // Reversed order is required because ReverseProtoWriter prepends, so the finished bytes still
    // run tag 1, 2, 3 and then the unknown fields.
    AssetUpdateRequest delegate = (AssetUpdateRequest) value;
    writer.writeBytes(delegate.unknownFields());
    ReaderType.ADAPTER.encodeWithTag(writer, 3, delegate.reader_type);
    AssetUpdateRequest.CommsProtocolVersion.ADAPTER.encodeWithTag(writer, 2, delegate.libcardreader_comms_version);
    ProtoAdapter.BYTES.encodeWithTag(writer, 1, delegate.manifest);
  }

  @Override
  public Object decode(ProtoReader reader) throws IOException {
    AssetUpdateRequestBuilder builder = new AssetUpdateRequestBuilder();
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: builder.manifest = ProtoAdapter.BYTES.decode(reader); break;
        // The nested message is decoded by its own adapter, which reads only its length-delimited
        // span before control returns here.
        case 2: builder.libcardreader_comms_version = AssetUpdateRequest.CommsProtocolVersion.ADAPTER.decode(reader); break;
        case 3: {
          try {
            // When the reader type number has no constant, the catch keeps the raw number as
            // unknown field 3, so a later encode writes the same value back.
            builder.reader_type = ReaderType.ADAPTER.decode(reader);
          } catch (EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        default: {
          reader.readUnknownField(tag);
        }
      }
    }
    // Unknown fields buffered since beginMessage are attached here; the same token must be passed
    // to end the right message.
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return builder.build();
  }

  @Override
  public Object redact(Object value) {
    AssetUpdateRequestBuilder builder = ((AssetUpdateRequest) value).newBuilder();
    // Only the nested version message is redacted; manifest and reader_type are copied unchanged,
    // and unknown fields are cleared.
    if (builder.libcardreader_comms_version != null) builder.libcardreader_comms_version = AssetUpdateRequest.CommsProtocolVersion.ADAPTER.redact(builder.libcardreader_comms_version);
    builder.clearUnknownFields();
    return builder.build();
  }
}
