package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogCustomAttributeDefinition: fields in tag order, unknown fields kept on decode. */
public final class ProtoAdapter_NumberConfig extends ProtoAdapter<CatalogCustomAttributeDefinition> {
  public ProtoAdapter_NumberConfig(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogCustomAttributeDefinition) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogCustomAttributeDefinition value) {
    int size = value.unknownFields().size();
    size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.precision);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogCustomAttributeDefinition value) throws IOException {
    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.precision);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogCustomAttributeDefinition value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.precision);
  }

  @Override
  public CatalogCustomAttributeDefinition decode(ProtoReader reader) throws IOException {
    Integer precision = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: precision = ProtoAdapter.INT32.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogCustomAttributeDefinition(precision, unknownFields);
  }

  @Override
  public CatalogCustomAttributeDefinition redact(CatalogCustomAttributeDefinition value) {
    return new CatalogCustomAttributeDefinition(value.precision, ByteString.EMPTY);
  }
}
