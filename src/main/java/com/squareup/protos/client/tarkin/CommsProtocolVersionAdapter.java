/*
 * Converts the nested CommsProtocolVersion message, whose three uint32 fields are at tags 1 to 3.
 * Sizing, forward encoding and reverse encoding read the message fields. Decoding fills a
 * CommsProtocolVersionBuilder. This message has no enums, so unmatched tags are the only unknown
 * fields it keeps.
 */
package com.squareup.protos.client.tarkin;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CommsProtocolVersionAdapter extends ProtoAdapter {
  public CommsProtocolVersionAdapter(FieldEncoding fieldEncoding, Class<?> type,
      String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
  }

  @Override
  public int encodedSize(Object value) {
    AssetUpdateRequest.CommsProtocolVersion delegate = (AssetUpdateRequest.CommsProtocolVersion) value;
    // uint32 values use varints; for example, transport 300 at tag 1 takes three bytes, one tag
    // byte and two value bytes, while a null field adds zero.
    return UINT32.encodedSizeWithTag(1, delegate.transport)
      + UINT32.encodedSizeWithTag(2, delegate.app)
      + UINT32.encodedSizeWithTag(3, delegate.ep)
      + delegate.unknownFields().size();
  }

  @Override
  public void encode(ProtoWriter writer, Object value) throws IOException {
    AssetUpdateRequest.CommsProtocolVersion delegate = (AssetUpdateRequest.CommsProtocolVersion) value;
    UINT32.encodeWithTag(writer, 1, delegate.transport);
    UINT32.encodeWithTag(writer, 2, delegate.app);
    UINT32.encodeWithTag(writer, 3, delegate.ep);
    writer.writeBytes(delegate.unknownFields());
  }

  @Override
  public void encode(ReverseProtoWriter writer, Object value) throws IOException {
    AssetUpdateRequest.CommsProtocolVersion delegate = (AssetUpdateRequest.CommsProtocolVersion) value;
    // The writes are reversed because ReverseProtoWriter prepends, so the output order is
    // transport, app, ep, then the unknown fields.
    writer.writeBytes(delegate.unknownFields());
    UINT32.encodeWithTag(writer, 3, delegate.ep);
    UINT32.encodeWithTag(writer, 2, delegate.app);
    UINT32.encodeWithTag(writer, 1, delegate.transport);
  }

  @Override
  public Object decode(ProtoReader reader) throws IOException {
    CommsProtocolVersionBuilder builder = new CommsProtocolVersionBuilder();
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: builder.transport = UINT32.decode(reader); break;
        case 2: builder.app = UINT32.decode(reader); break;
        case 3: builder.ep = UINT32.decode(reader); break;
        default: {
          // Skips and records any tag outside 1 to 3, to be returned by
          // endMessageAndGetUnknownFields.
          reader.readUnknownField(tag);
        }
      }
    }
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return builder.build();
  }

  @Override
  public Object redact(Object value) {
    CommsProtocolVersionBuilder builder = ((AssetUpdateRequest.CommsProtocolVersion) value).newBuilder();
    // Copies all three numbers unchanged and removes only the unknown fields.
    builder.clearUnknownFields();
    return builder.build();
  }
}
