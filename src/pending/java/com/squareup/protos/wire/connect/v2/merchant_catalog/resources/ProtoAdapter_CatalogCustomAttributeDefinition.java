package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.protos.wire.connect.v2.common.SourceApplication;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import java.util.List;
import okio.ByteString;

/** Wire adapter of CatalogCustomAttributeDefinition: fields in tag order, unknown fields kept on decode. */
public final class ProtoAdapter_CatalogCustomAttributeDefinition extends ProtoAdapter<CatalogCustomAttributeDefinition> {
  public ProtoAdapter_CatalogCustomAttributeDefinition(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogCustomAttributeDefinition) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogCustomAttributeDefinition value) {
    int size = value.unknownFields().size();
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.Type.ADAPTER.encodedSizeWithTag(1, value.type);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description);
    size += com.squareup.protos.wire.connect.v2.common.SourceApplication.ADAPTER.encodedSizeWithTag(4, value.source_application);
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType.ADAPTER.asRepeated().encodedSizeWithTag(5, value.allowed_object_types);
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.SellerVisibility.ADAPTER.encodedSizeWithTag(7, value.seller_visibility);
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.AppVisibility.ADAPTER.encodedSizeWithTag(8, value.app_visibility);
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.StringConfig.ADAPTER.encodedSizeWithTag(9, value.string_config);
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.SelectionConfig.ADAPTER.encodedSizeWithTag(10, value.selection_config);
    size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.custom_attribute_usage_count);
    size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.key);
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.NumberConfig.ADAPTER.encodedSizeWithTag(13, value.number_config);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogCustomAttributeDefinition value) throws IOException {
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.Type.ADAPTER.encodeWithTag(writer, 1, value.type);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
    com.squareup.protos.wire.connect.v2.common.SourceApplication.ADAPTER.encodeWithTag(writer, 4, value.source_application);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.allowed_object_types);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.SellerVisibility.ADAPTER.encodeWithTag(writer, 7, value.seller_visibility);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.AppVisibility.ADAPTER.encodeWithTag(writer, 8, value.app_visibility);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.StringConfig.ADAPTER.encodeWithTag(writer, 9, value.string_config);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.SelectionConfig.ADAPTER.encodeWithTag(writer, 10, value.selection_config);
    ProtoAdapter.INT32.encodeWithTag(writer, 11, value.custom_attribute_usage_count);
    ProtoAdapter.STRING.encodeWithTag(writer, 12, value.key);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.NumberConfig.ADAPTER.encodeWithTag(writer, 13, value.number_config);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogCustomAttributeDefinition value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.NumberConfig.ADAPTER.encodeWithTag(writer, 13, value.number_config);
    ProtoAdapter.STRING.encodeWithTag(writer, 12, value.key);
    ProtoAdapter.INT32.encodeWithTag(writer, 11, value.custom_attribute_usage_count);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.SelectionConfig.ADAPTER.encodeWithTag(writer, 10, value.selection_config);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.StringConfig.ADAPTER.encodeWithTag(writer, 9, value.string_config);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.AppVisibility.ADAPTER.encodeWithTag(writer, 8, value.app_visibility);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.SellerVisibility.ADAPTER.encodeWithTag(writer, 7, value.seller_visibility);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.allowed_object_types);
    com.squareup.protos.wire.connect.v2.common.SourceApplication.ADAPTER.encodeWithTag(writer, 4, value.source_application);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.Type.ADAPTER.encodeWithTag(writer, 1, value.type);
  }

  @Override
  public CatalogCustomAttributeDefinition decode(ProtoReader reader) throws IOException {
    CatalogCustomAttributeDefinition.Type type_ = null;
    String name = null;
    String description = null;
    SourceApplication source_application = null;
    List<CatalogObjectType> allowed_object_types = new java.util.ArrayList<>();
    CatalogCustomAttributeDefinition.SellerVisibility seller_visibility = null;
    CatalogCustomAttributeDefinition.AppVisibility app_visibility = null;
    CatalogCustomAttributeDefinition.StringConfig string_config = null;
    CatalogCustomAttributeDefinition.SelectionConfig selection_config = null;
    Integer custom_attribute_usage_count = null;
    String key = null;
    CatalogCustomAttributeDefinition.NumberConfig number_config = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1:
          try {
            type_ = com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.Type.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 2: name = ProtoAdapter.STRING.decode(reader); break;
        case 3: description = ProtoAdapter.STRING.decode(reader); break;
        case 4: source_application = com.squareup.protos.wire.connect.v2.common.SourceApplication.ADAPTER.decode(reader); break;
        case 5: allowed_object_types.add(com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType.ADAPTER.decode(reader)); break;
        case 7:
          try {
            seller_visibility = com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.SellerVisibility.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 8:
          try {
            app_visibility = com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.AppVisibility.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 9: string_config = com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.StringConfig.ADAPTER.decode(reader); break;
        case 10: selection_config = com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.SelectionConfig.ADAPTER.decode(reader); break;
        case 11: custom_attribute_usage_count = ProtoAdapter.INT32.decode(reader); break;
        case 12: key = ProtoAdapter.STRING.decode(reader); break;
        case 13: number_config = com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.NumberConfig.ADAPTER.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogCustomAttributeDefinition(type_, name, description, source_application, allowed_object_types, seller_visibility, app_visibility, string_config, number_config, selection_config, custom_attribute_usage_count, key, unknownFields);
  }

  @Override
  public CatalogCustomAttributeDefinition redact(CatalogCustomAttributeDefinition value) {
    return new CatalogCustomAttributeDefinition(value.type, null, null, value.source_application != null ? com.squareup.protos.wire.connect.v2.common.SourceApplication.ADAPTER.redact(value.source_application) : null, value.allowed_object_types, value.seller_visibility, value.app_visibility, value.string_config != null ? com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.StringConfig.ADAPTER.redact(value.string_config) : null, value.number_config != null ? com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.NumberConfig.ADAPTER.redact(value.number_config) : null, value.selection_config != null ? com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.SelectionConfig.ADAPTER.redact(value.selection_config) : null, value.custom_attribute_usage_count, value.key, ByteString.EMPTY);
  }
}
