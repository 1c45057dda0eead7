package com.squareup.protos.client.tarkin;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

/**
 * Converts AssetUpdateResponse messages: a repeated Asset list at tag 1 and an AppUpdate enum at
 * tag 2. Decode appends one Asset for each tag-1 occurrence, in wire order, and keeps unknown tags
 * and unknown enum values as unknown fields for re-encoding.
 */
public final class AssetUpdateResponseAdapter extends ProtoAdapter {
  public AssetUpdateResponseAdapter(FieldEncoding fieldEncoding, Class<?> type,
      String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
  }

  @Override
  public int encodedSize(Object value) {
    AssetUpdateResponse delegate = (AssetUpdateResponse) value;
    // asRepeated sizes every list element as its own tag-1 length-delimited field, so three assets
    // add three tags and three length prefixes.
    return Asset.ADAPTER.asRepeated().encodedSizeWithTag(1, delegate.assets)
      + AssetUpdateResponse.AppUpdate.ADAPTER.encodedSizeWithTag(2, delegate.app_update)
      + delegate.unknownFields().size();
  }

  @Override
  public void encode(ProtoWriter writer, Object value) throws IOException {
    AssetUpdateResponse delegate = (AssetUpdateResponse) value;
    Asset.ADAPTER.asRepeated().encodeWithTag(writer, 1, delegate.assets);
    AssetUpdateResponse.AppUpdate.ADAPTER.encodeWithTag(writer, 2, delegate.app_update);
    writer.writeBytes(delegate.unknownFields());
  }

  @Override
  public void encode(ReverseProtoWriter writer, Object value) throws IOException {
    AssetUpdateResponse delegate = (AssetUpdateResponse) value;
    writer.writeBytes(delegate.unknownFields());
    // The list is written after the enum because the reverse writer prepends, leaving the assets
    // first in the output.
    AssetUpdateResponse.AppUpdate.ADAPTER.encodeWithTag(writer, 2, delegate.app_update);
    Asset.ADAPTER.asRepeated().encodeWithTag(writer, 1, delegate.assets);
  }

  @Override
  public Object decode(ProtoReader reader) throws IOException {
    AssetUpdateResponseBuilder builder = new AssetUpdateResponseBuilder();
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        // Each repeated occurrence decodes a single Asset and appends it, so the list keeps the
        // order seen on the wire.
        case 1: builder.assets.add(Asset.ADAPTER.decode(reader)); break;
        case 2: {
          try {
            builder.app_update = AssetUpdateResponse.AppUpdate.ADAPTER.decode(reader);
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
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    return builder.build();
  }

  @Override
  public Object redact(Object value) {
    AssetUpdateResponseBuilder builder = ((AssetUpdateResponse) value).newBuilder();
    // Replaces each list element in place with its redacted form through Asset.ADAPTER, then drops
    // unknown fields.
    Internal.redactElements(builder.assets, Asset.ADAPTER);
    builder.clearUnknownFields();
    return builder.build();
  }
}
