/*
 * Reads and writes CatalogItemVariationFieldTranslations in the protobuf wire format. The name is
 * at tag 1 and the description at tag 2, and both nested values go through
 * CatalogObjectFieldTranslation.ADAPTER. decode loops over tags into a
 * CatalogItemVariationFieldTranslationsBuilder and builds the message when the input ends. The
 * forward and reverse encoders write the same fields in mirrored order so the bytes match, and
 * encodedSize adds up the same parts. redact works on a builder copy, redacting each nested value
 * that is present and clearing unknown fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogItemVariationFieldTranslationsAdapter extends ProtoAdapter {
  public CatalogItemVariationFieldTranslationsAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
    super(fieldEncoding, cls, str, syntax, obj, str2);
  }

  @Override
  public final Object decode(ProtoReader protoReader) throws IOException {
    // Starts empty, so a missing name or description decodes as null rather than as an empty
    // nested message.
    CatalogItemVariationFieldTranslationsBuilder catalogItemVariationFieldTranslationsBuilder = new CatalogItemVariationFieldTranslationsBuilder();
    long beginMessage = protoReader.beginMessage();
    while (true) {
      int nextTag = protoReader.nextTag();
      // End of message: the unknown-field bytes gathered since beginMessage are handed to the
      // builder before the immutable message is built from its fields.
      if (nextTag == -1) {
        catalogItemVariationFieldTranslationsBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        return new CatalogTranslations.CatalogItemVariationFieldTranslations(catalogItemVariationFieldTranslationsBuilder.name, catalogItemVariationFieldTranslationsBuilder.description, catalogItemVariationFieldTranslationsBuilder.buildUnknownFields());
      } else if (nextTag != 1) {
        if (nextTag != 2) {
          // Unrecognised tags are skipped but their bytes are buffered by the reader, so they
          // survive a decode and re-encode round trip.
          protoReader.readUnknownField(nextTag);
        } else {
          catalogItemVariationFieldTranslationsBuilder.description = CatalogObjectFieldTranslation.ADAPTER.decode(protoReader);
        }
      } else {
        // Plain assignment means a repeated tag 1 in the input leaves only the last value it
        // carried.
        catalogItemVariationFieldTranslationsBuilder.name = CatalogObjectFieldTranslation.ADAPTER.decode(protoReader);
      }
    }
  }

  /**
   * ReverseProtoWriter prepends, so the last thing written ends up first in the output. Writing
   * unknown fields, then description, then name produces name, description, unknown, the same
   * order as the ProtoWriter encode below.
   */
  @Override
  public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
    CatalogTranslations.CatalogItemVariationFieldTranslations catalogItemVariationFieldTranslations = (CatalogTranslations.CatalogItemVariationFieldTranslations) obj;
    reverseProtoWriter.writeBytes(catalogItemVariationFieldTranslations.unknownFields());
    CatalogObjectFieldTranslation.ADAPTER.encodeWithTag(reverseProtoWriter, 2, catalogItemVariationFieldTranslations.description);
    CatalogObjectFieldTranslation.ADAPTER.encodeWithTag(reverseProtoWriter, 1, catalogItemVariationFieldTranslations.name);
  }

  /**
   * Must stay in step with both encode methods; if a field is added to one, it has to be added
   * here too, or the length prefix of a containing message will be wrong.
   */
  @Override
  public final int encodedSize(Object obj) {
    CatalogTranslations.CatalogItemVariationFieldTranslations catalogItemVariationFieldTranslations = (CatalogTranslations.CatalogItemVariationFieldTranslations) obj;
    return catalogItemVariationFieldTranslations.unknownFields().size() + CatalogObjectFieldTranslation.ADAPTER.encodedSizeWithTag(2, catalogItemVariationFieldTranslations.description) + CatalogObjectFieldTranslation.ADAPTER.encodedSizeWithTag(1, catalogItemVariationFieldTranslations.name);
  }

  @Override
  public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
    CatalogTranslations.CatalogItemVariationFieldTranslations catalogItemVariationFieldTranslations = (CatalogTranslations.CatalogItemVariationFieldTranslations) obj;
    CatalogObjectFieldTranslation.ADAPTER.encodeWithTag(protoWriter, 1, catalogItemVariationFieldTranslations.name);
    CatalogObjectFieldTranslation.ADAPTER.encodeWithTag(protoWriter, 2, catalogItemVariationFieldTranslations.description);
    protoWriter.writeBytes(catalogItemVariationFieldTranslations.unknownFields());
  }

  @Override
  public final Object redact(Object obj) {
    // Edits happen on a fresh builder, so the message passed in is left as it was.
    CatalogItemVariationFieldTranslationsBuilder newBuilder = ((CatalogTranslations.CatalogItemVariationFieldTranslations) obj).newBuilder();
    CatalogObjectFieldTranslation catalogObjectFieldTranslation = newBuilder.name;
    // A null check guards each nested value, since redacting only applies to a translation that is
    // actually present.
    if (catalogObjectFieldTranslation != null) {
      newBuilder.name = CatalogObjectFieldTranslation.ADAPTER.redact(catalogObjectFieldTranslation);
    }
    CatalogObjectFieldTranslation catalogObjectFieldTranslation2 = newBuilder.description;
    if (catalogObjectFieldTranslation2 != null) {
      newBuilder.description = CatalogObjectFieldTranslation.ADAPTER.redact(catalogObjectFieldTranslation2);
    }
    // Unknown fields are opaque bytes, so the redacted copy simply omits them.
    newBuilder.clearUnknownFields();
    return new CatalogTranslations.CatalogItemVariationFieldTranslations(newBuilder.name, newBuilder.description, newBuilder.buildUnknownFields());
  }
}
