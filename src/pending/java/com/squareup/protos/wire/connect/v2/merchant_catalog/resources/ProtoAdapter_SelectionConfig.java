package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import java.util.List;
import okio.ByteString;

/** Wire adapter of CatalogCustomAttributeDefinition: fields in tag order, unknown fields kept on decode. */
public final class ProtoAdapter_SelectionConfig extends ProtoAdapter<CatalogCustomAttributeDefinition> {
  public ProtoAdapter_SelectionConfig(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogCustomAttributeDefinition) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogCustomAttributeDefinition value) {
    int size = value.unknownFields().size();
    size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.max_allowed_selections);
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection.ADAPTER.asRepeated().encodedSizeWithTag(2, value.allowed_selections);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogCustomAttributeDefinition value) throws IOException {
    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.max_allowed_selections);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.allowed_selections);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogCustomAttributeDefinition value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.allowed_selections);
    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.max_allowed_selections);
  }

  @Override
  public CatalogCustomAttributeDefinition decode(ProtoReader reader) throws IOException {
    Integer max_allowed_selections = null;
    List<CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection> allowed_selections = new java.util.ArrayList<>();
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: max_allowed_selections = ProtoAdapter.INT32.decode(reader); break;
        case 2: allowed_selections.add(com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection.ADAPTER.decode(reader)); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogCustomAttributeDefinition(max_allowed_selections, allowed_selections, unknownFields);
  }

  @Override
  public CatalogCustomAttributeDefinition redact(CatalogCustomAttributeDefinition value) {
    List<CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection> allowed_selections_ = Internal.newMutableList();
    allowed_selections_.addAll(value.allowed_selections);
    Internal.redactElements(allowed_selections_, com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection.ADAPTER);
    return new CatalogCustomAttributeDefinition(value.max_allowed_selections, allowed_selections_, ByteString.EMPTY);
  }
}
