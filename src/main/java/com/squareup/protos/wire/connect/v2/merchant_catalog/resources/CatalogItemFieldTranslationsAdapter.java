/*
 * Converts a CatalogItemFieldTranslations message to and from the protobuf wire format. The name
 * is at tag 1 and the description at tag 2, and each is a nested CatalogObjectFieldTranslation
 * handled by that type's own ADAPTER. decode fills a CatalogItemFieldTranslationsBuilder one field
 * at a time and then builds the message. Both encode methods and encodedSize read the same two
 * fields plus the kept unknown-field bytes. redact copies the message through its builder, redacts
 * both nested values and drops the unknown fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogItemFieldTranslationsAdapter extends ProtoAdapter {
  public CatalogItemFieldTranslationsAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
    super(fieldEncoding, cls, str, syntax, obj, str2);
  }

  @Override
  public final Object decode(ProtoReader protoReader) throws IOException {
    // The builder only gathers values while the loop runs; a field that never appears in the input
    // stays null in the result.
    CatalogItemFieldTranslationsBuilder catalogItemFieldTranslationsBuilder = new CatalogItemFieldTranslationsBuilder();
    long beginMessage = protoReader.beginMessage();
    while (true) {
      int nextTag = protoReader.nextTag();
      // nextTag gives -1 once the enclosing message is used up; the bytes gathered by
      // readUnknownField are then attached, so a later re-encode writes them back out.
      if (nextTag == -1) {
        catalogItemFieldTranslationsBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        return new CatalogTranslations.CatalogItemFieldTranslations(catalogItemFieldTranslationsBuilder.name, catalogItemFieldTranslationsBuilder.description, catalogItemFieldTranslationsBuilder.buildUnknownFields());
      } else if (nextTag != 1) {
        if (nextTag != 2) {
          // Any tag other than 1 or 2 is kept as raw unknown-field bytes instead of being
          // discarded.
          protoReader.readUnknownField(nextTag);
        } else {
          catalogItemFieldTranslationsBuilder.description = CatalogObjectFieldTranslation.ADAPTER.decode(protoReader);
        }
      } else {
        // A second tag 1 replaces the earlier name, so the last occurrence in the input wins; tag
        // 2 behaves the same way for description.
        catalogItemFieldTranslationsBuilder.name = CatalogObjectFieldTranslation.ADAPTER.decode(protoReader);
      }
    }
  }

  /**
   * The reverse writer fills its buffer from the end, so fields go in opposite to the forward
   * encode: unknown bytes, then tag 2, then tag 1. Read front to back, that gives the same layout
   * as the ProtoWriter version: 1, 2, unknown.
   */
  @Override
  public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
    CatalogTranslations.CatalogItemFieldTranslations catalogItemFieldTranslations = (CatalogTranslations.CatalogItemFieldTranslations) obj;
    reverseProtoWriter.writeBytes(catalogItemFieldTranslations.unknownFields());
    CatalogObjectFieldTranslation.ADAPTER.encodeWithTag(reverseProtoWriter, 2, catalogItemFieldTranslations.description);
    CatalogObjectFieldTranslation.ADAPTER.encodeWithTag(reverseProtoWriter, 1, catalogItemFieldTranslations.name);
  }

  /**
   * The sum of the unknown bytes and each field's tagged size must equal what the encode methods
   * write, because an enclosing message's length prefix is taken from it.
   */
  @Override
  public final int encodedSize(Object obj) {
    CatalogTranslations.CatalogItemFieldTranslations catalogItemFieldTranslations = (CatalogTranslations.CatalogItemFieldTranslations) obj;
    return catalogItemFieldTranslations.unknownFields().size() + CatalogObjectFieldTranslation.ADAPTER.encodedSizeWithTag(2, catalogItemFieldTranslations.description) + CatalogObjectFieldTranslation.ADAPTER.encodedSizeWithTag(1, catalogItemFieldTranslations.name);
  }

  @Override
  public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
    CatalogTranslations.CatalogItemFieldTranslations catalogItemFieldTranslations = (CatalogTranslations.CatalogItemFieldTranslations) obj;
    CatalogObjectFieldTranslation.ADAPTER.encodeWithTag(protoWriter, 1, catalogItemFieldTranslations.name);
    CatalogObjectFieldTranslation.ADAPTER.encodeWithTag(protoWriter, 2, catalogItemFieldTranslations.description);
    protoWriter.writeBytes(catalogItemFieldTranslations.unknownFields());
  }

  @Override
  public final Object redact(Object obj) {
    // newBuilder starts from the message's current values, so only the two nested translations
    // change here.
    CatalogItemFieldTranslationsBuilder newBuilder = ((CatalogTranslations.CatalogItemFieldTranslations) obj).newBuilder();
    CatalogObjectFieldTranslation catalogObjectFieldTranslation = newBuilder.name;
    if (catalogObjectFieldTranslation != null) {
      newBuilder.name = CatalogObjectFieldTranslation.ADAPTER.redact(catalogObjectFieldTranslation);
    }
    CatalogObjectFieldTranslation catalogObjectFieldTranslation2 = newBuilder.description;
    if (catalogObjectFieldTranslation2 != null) {
      newBuilder.description = CatalogObjectFieldTranslation.ADAPTER.redact(catalogObjectFieldTranslation2);
    }
    // The redacted copy carries no unknown fields, whatever the original held.
    newBuilder.clearUnknownFields();
    return new CatalogTranslations.CatalogItemFieldTranslations(newBuilder.name, newBuilder.description, newBuilder.buildUnknownFields());
  }
}
