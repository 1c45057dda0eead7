/*
 * Converts CatalogCustomAttributeDefinition messages to and from the protobuf wire format,
 * computes their encoded size, and makes redacted copies. Decoding fills a
 * CatalogCustomAttributeDefinitionBuilder tag by tag and builds the message once the input is used
 * up. The two encode overloads write the same fields and must stay mirror images so that both
 * writers emit identical bytes. Unknown fields read during decode, including enum numbers this
 * build does not recognize, are kept on the message and written back after the known fields.
 * Nested config and source-application messages are handled by their own adapters.
 */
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

public final class CatalogCustomAttributeDefinitionAdapter extends ProtoAdapter {
  public CatalogCustomAttributeDefinitionAdapter(FieldEncoding fieldEncoding, Class type, String str, Syntax syntax, Object identity, String str2) {
    super(fieldEncoding, type, str, syntax, identity, str2);
  }

  /**
   * ReverseProtoWriter fills its buffer from the end backward, so this writes the exact reverse of
   * the forward encode: unknown bytes first, then tags 12, 11, 10, 13, 9 down to 1. The final
   * bytes therefore read 1, 2, 3, 4, 5, 7, 8, 9, 13, 10, 11, 12, then unknown fields. Reordering
   * one encoder without the other makes the two disagree.
   */
  @Override // com.squareup.wire.ProtoAdapter
  public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
    CatalogCustomAttributeDefinition catalogCustomAttributeDefinition = (CatalogCustomAttributeDefinition) value;
    reverseProtoWriter.writeBytes(catalogCustomAttributeDefinition.unknownFields());
    // The STRING adapter is held in a local and reused for tags 12, 3 and 2.
    ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
    protoAdapter.encodeWithTag(reverseProtoWriter, 12, catalogCustomAttributeDefinition.key);
    ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 11, catalogCustomAttributeDefinition.custom_attribute_usage_count);
    CatalogCustomAttributeDefinition.SelectionConfig.ADAPTER.encodeWithTag(reverseProtoWriter, 10, catalogCustomAttributeDefinition.selection_config);
    CatalogCustomAttributeDefinition.NumberConfig.ADAPTER.encodeWithTag(reverseProtoWriter, 13, catalogCustomAttributeDefinition.number_config);
    CatalogCustomAttributeDefinition.StringConfig.ADAPTER.encodeWithTag(reverseProtoWriter, 9, catalogCustomAttributeDefinition.string_config);
    CatalogCustomAttributeDefinition.AppVisibility.ADAPTER.encodeWithTag(reverseProtoWriter, 8, catalogCustomAttributeDefinition.app_visibility);
    CatalogCustomAttributeDefinition.SellerVisibility.ADAPTER.encodeWithTag(reverseProtoWriter, 7, catalogCustomAttributeDefinition.seller_visibility);
    // asRepeated writes each list element as its own tag-5 entry, and an empty list writes
    // nothing.
    CatalogObjectType.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 5, catalogCustomAttributeDefinition.allowed_object_types);
    SourceApplication.ADAPTER.encodeWithTag(reverseProtoWriter, 4, catalogCustomAttributeDefinition.source_application);
    protoAdapter.encodeWithTag(reverseProtoWriter, 3, catalogCustomAttributeDefinition.description);
    protoAdapter.encodeWithTag(reverseProtoWriter, 2, catalogCustomAttributeDefinition.name);
    CatalogCustomAttributeDefinition.Type.ADAPTER.encodeWithTag(reverseProtoWriter, 1, catalogCustomAttributeDefinition.type);
  }

  /**
   * Reads fields until nextTag returns -1, which marks the end of the message, and stores each
   * known tag in its builder slot. A tag that repeats overwrites a single-valued slot, so the last
   * occurrence wins, while tag 5 appends to its list.
   */
  @Override // com.squareup.wire.ProtoAdapter
  public final Object decode(ProtoReader protoReader) throws IOException {
    CatalogCustomAttributeDefinitionBuilder catalogCustomAttributeDefinitionBuilder = new CatalogCustomAttributeDefinitionBuilder();
    long beginMessage = protoReader.beginMessage();
    while (true) {
      int nextTag = protoReader.nextTag();
      if (nextTag == -1) {
        break;
      }
      switch (nextTag) {
        case 1:
          try {
            catalogCustomAttributeDefinitionBuilder.type = CatalogCustomAttributeDefinition.Type.ADAPTER.decode(protoReader);
            break;
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // An enum number this build does not know raises EnumConstantNotFoundException.
            // Recording it as an unknown varint under the same tag keeps the value, and the type
            // slot stays null. For example, an unrecognized type 99 is re-encoded as tag 1 with
            // varint 99, placed after the known fields.
            catalogCustomAttributeDefinitionBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
            break;
          }
        case 2:
          catalogCustomAttributeDefinitionBuilder.name = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 3:
          catalogCustomAttributeDefinitionBuilder.description = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 4:
          catalogCustomAttributeDefinitionBuilder.sourceApplication = SourceApplication.ADAPTER.decode(protoReader);
          break;
        case 5:
          try {
            catalogCustomAttributeDefinitionBuilder.allowedObjectTypes.add(CatalogObjectType.ADAPTER.decode(protoReader));
            break;
          } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
            // The same applies to list elements: an unrecognized element is left out of
            // allowedObjectTypes and kept as an unknown field. On re-encode it is written after
            // all known fields rather than in its original position among the tag-5 entries.
            catalogCustomAttributeDefinitionBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e2.value);
            break;
          }
        // Tag 6 has no slot here. Like any unlisted tag, it is buffered by readUnknownField
        // instead of being rejected, so it survives a round trip.
        case 6:
        default:
          protoReader.readUnknownField(nextTag);
          break;
        case 7:
          try {
            catalogCustomAttributeDefinitionBuilder.sellerVisibility = CatalogCustomAttributeDefinition.SellerVisibility.ADAPTER.decode(protoReader);
            break;
          } catch (ProtoAdapter.EnumConstantNotFoundException e3) {
            catalogCustomAttributeDefinitionBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e3.value);
            break;
          }
        case 8:
          try {
            catalogCustomAttributeDefinitionBuilder.appVisibility = CatalogCustomAttributeDefinition.AppVisibility.ADAPTER.decode(protoReader);
            break;
          } catch (ProtoAdapter.EnumConstantNotFoundException e4) {
            catalogCustomAttributeDefinitionBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e4.value);
            break;
          }
        case 9:
          catalogCustomAttributeDefinitionBuilder.stringConfig = CatalogCustomAttributeDefinition.StringConfig.ADAPTER.decode(protoReader);
          break;
        case 10:
          catalogCustomAttributeDefinitionBuilder.selectionConfig = CatalogCustomAttributeDefinition.SelectionConfig.ADAPTER.decode(protoReader);
          break;
        // Tag 11 is stored in the builder's version slot, while both encoders write tag 11 from
        // custom_attribute_usage_count.
        case 11:
          catalogCustomAttributeDefinitionBuilder.version = ProtoAdapter.INT32.decode(protoReader);
          break;
        case 12:
          catalogCustomAttributeDefinitionBuilder.key = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 13:
          catalogCustomAttributeDefinitionBuilder.numberConfig = CatalogCustomAttributeDefinition.NumberConfig.ADAPTER.decode(protoReader);
          break;
      }
    }
    // Must run after the loop: endMessageAndGetUnknownFields closes the message opened by
    // beginMessage and returns the bytes collected by readUnknownField.
    catalogCustomAttributeDefinitionBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
    return catalogCustomAttributeDefinitionBuilder.build();
  }

  /**
   * Writes fields in ascending tag order with one exception, then the unknown bytes last. Null
   * fields and empty lists emit nothing.
   */
  @Override // com.squareup.wire.ProtoAdapter
  public final void encode(ProtoWriter protoWriter, Object value) throws IOException {
    CatalogCustomAttributeDefinition catalogCustomAttributeDefinition = (CatalogCustomAttributeDefinition) value;
    CatalogCustomAttributeDefinition.Type.ADAPTER.encodeWithTag(protoWriter, 1, catalogCustomAttributeDefinition.type);
    ProtoAdapter<String> protoAdapter = ProtoAdapter.STRING;
    protoAdapter.encodeWithTag(protoWriter, 2, catalogCustomAttributeDefinition.name);
    protoAdapter.encodeWithTag(protoWriter, 3, catalogCustomAttributeDefinition.description);
    SourceApplication.ADAPTER.encodeWithTag(protoWriter, 4, catalogCustomAttributeDefinition.source_application);
    CatalogObjectType.ADAPTER.asRepeated().encodeWithTag(protoWriter, 5, catalogCustomAttributeDefinition.allowed_object_types);
    CatalogCustomAttributeDefinition.SellerVisibility.ADAPTER.encodeWithTag(protoWriter, 7, catalogCustomAttributeDefinition.seller_visibility);
    CatalogCustomAttributeDefinition.AppVisibility.ADAPTER.encodeWithTag(protoWriter, 8, catalogCustomAttributeDefinition.app_visibility);
    CatalogCustomAttributeDefinition.StringConfig.ADAPTER.encodeWithTag(protoWriter, 9, catalogCustomAttributeDefinition.string_config);
    // Tag 13 is written between 9 and 10. The reverse encoder and encodedSize use the same
    // placement, and all three must stay in step.
    CatalogCustomAttributeDefinition.NumberConfig.ADAPTER.encodeWithTag(protoWriter, 13, catalogCustomAttributeDefinition.number_config);
    CatalogCustomAttributeDefinition.SelectionConfig.ADAPTER.encodeWithTag(protoWriter, 10, catalogCustomAttributeDefinition.selection_config);
    ProtoAdapter.INT32.encodeWithTag(protoWriter, 11, catalogCustomAttributeDefinition.custom_attribute_usage_count);
    protoAdapter.encodeWithTag(protoWriter, 12, catalogCustomAttributeDefinition.key);
    protoWriter.writeBytes(catalogCustomAttributeDefinition.unknownFields());
  }

  /**
   * Adds each field's tagged size to the raw unknown-field byte count, where null fields count
   * zero. The total must match what encode writes, because it serves as the length prefix when
   * this message is nested in another.
   */
  @Override // com.squareup.wire.ProtoAdapter
  public final int encodedSize(Object value) {
    CatalogCustomAttributeDefinition catalogCustomAttributeDefinition = (CatalogCustomAttributeDefinition) value;
    return catalogCustomAttributeDefinition.unknownFields().size() + ProtoAdapter.STRING.encodedSizeWithTag(12, catalogCustomAttributeDefinition.key) + ProtoAdapter.INT32.encodedSizeWithTag(11, catalogCustomAttributeDefinition.custom_attribute_usage_count) + CatalogCustomAttributeDefinition.SelectionConfig.ADAPTER.encodedSizeWithTag(10, catalogCustomAttributeDefinition.selection_config) + CatalogCustomAttributeDefinition.NumberConfig.ADAPTER.encodedSizeWithTag(13, catalogCustomAttributeDefinition.number_config) + CatalogCustomAttributeDefinition.StringConfig.ADAPTER.encodedSizeWithTag(9, catalogCustomAttributeDefinition.string_config) + CatalogCustomAttributeDefinition.AppVisibility.ADAPTER.encodedSizeWithTag(8, catalogCustomAttributeDefinition.app_visibility) + CatalogCustomAttributeDefinition.SellerVisibility.ADAPTER.encodedSizeWithTag(7, catalogCustomAttributeDefinition.seller_visibility) + CatalogObjectType.ADAPTER.asRepeated().encodedSizeWithTag(5, catalogCustomAttributeDefinition.allowed_object_types) + SourceApplication.ADAPTER.encodedSizeWithTag(4, catalogCustomAttributeDefinition.source_application) + ProtoAdapter.STRING.encodedSizeWithTag(3, catalogCustomAttributeDefinition.description) + ProtoAdapter.STRING.encodedSizeWithTag(2, catalogCustomAttributeDefinition.name) + CatalogCustomAttributeDefinition.Type.ADAPTER.encodedSizeWithTag(1, catalogCustomAttributeDefinition.type);
  }

  /**
   * The changes are made on a builder from newBuilder and a new message is built from it. The
   * type, key, visibility values, allowed object types and the tag-11 count pass through
   * unchanged.
   */
  @Override // com.squareup.wire.ProtoAdapter
  public final Object redact(Object value) {
    CatalogCustomAttributeDefinitionBuilder newBuilder = ((CatalogCustomAttributeDefinition) value).newBuilder();
    // Setting name and description to null means the redacted message omits both when encoded.
    newBuilder.name = null;
    newBuilder.description = null;
    SourceApplication sourceApplication = newBuilder.sourceApplication;
    // The nested adapters' redact is called only when a value is present, so an absent field stays
    // null.
    if (sourceApplication != null) {
      newBuilder.sourceApplication = SourceApplication.ADAPTER.redact(sourceApplication);
    }
    CatalogCustomAttributeDefinition.StringConfig stringConfig = newBuilder.stringConfig;
    if (stringConfig != null) {
      newBuilder.stringConfig = CatalogCustomAttributeDefinition.StringConfig.ADAPTER.redact(stringConfig);
    }
    CatalogCustomAttributeDefinition.NumberConfig numberConfig = newBuilder.numberConfig;
    if (numberConfig != null) {
      newBuilder.numberConfig = CatalogCustomAttributeDefinition.NumberConfig.ADAPTER.redact(numberConfig);
    }
    CatalogCustomAttributeDefinition.SelectionConfig selectionConfig = newBuilder.selectionConfig;
    if (selectionConfig != null) {
      newBuilder.selectionConfig = CatalogCustomAttributeDefinition.SelectionConfig.ADAPTER.redact(selectionConfig);
    }
    // Clearing unknown fields ensures that unrecognized data, including enum numbers kept by
    // decode, does not survive redaction.
    newBuilder.clearUnknownFields();
    return newBuilder.build();
  }
}
