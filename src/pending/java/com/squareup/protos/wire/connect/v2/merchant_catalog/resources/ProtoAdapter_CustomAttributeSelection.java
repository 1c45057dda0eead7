package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogCustomAttributeDefinition.SelectionConfig: fields in tag order, unknown fields kept on decode. */
public final class ProtoAdapter_CustomAttributeSelection extends ProtoAdapter<CatalogCustomAttributeDefinition.SelectionConfig> {
  public ProtoAdapter_CustomAttributeSelection(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogCustomAttributeDefinition.SelectionConfig) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogCustomAttributeDefinition.SelectionConfig value) {
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogCustomAttributeDefinition.SelectionConfig value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogCustomAttributeDefinition.SelectionConfig value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
  }

  @Override
  public CatalogCustomAttributeDefinition.SelectionConfig decode(ProtoReader reader) throws IOException {
    String uid = null;
    String name = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: uid = ProtoAdapter.STRING.decode(reader); break;
        case 2: name = ProtoAdapter.STRING.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogCustomAttributeDefinition.SelectionConfig(uid, name, unknownFields);
  }

  @Override
  public CatalogCustomAttributeDefinition.SelectionConfig redact(CatalogCustomAttributeDefinition.SelectionConfig value) {
    return new CatalogCustomAttributeDefinition.SelectionConfig(value.uid, null, ByteString.EMPTY);
  }
}
