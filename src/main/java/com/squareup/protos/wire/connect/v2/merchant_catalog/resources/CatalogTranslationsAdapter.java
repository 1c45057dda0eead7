/*
 * Serialises CatalogTranslations, which holds item_token at tag 1, variation_token at tag 2 and
 * two string-keyed maps at tags 3 and 4. The map values are CatalogItemFieldTranslations and
 * CatalogItemVariationFieldTranslations. Each map field goes through a map adapter built from
 * ProtoAdapter.STRING and the value type's ADAPTER, created on first use and cached in a field.
 * decode adds every decoded map entry into the builder's maps, and the encoders write the four
 * fields plus unknown bytes. redact redacts every map value and drops unknown fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

public final class CatalogTranslationsAdapter extends ProtoAdapter {
  /**
   * Cache for itemTranslationsAdapter(); it stays null until the first call needs it. Read it only
   * through that method, never directly.
   */
  public ProtoAdapter itemTranslationsAdapter;
  /**
   * Cache for variationTranslationsAdapter(); it is filled the same lazy way and should likewise
   * be read only through its method.
   */
  public ProtoAdapter variationTranslationsAdapter;

  public CatalogTranslationsAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
    super(fieldEncoding, cls, str, syntax, obj, str2);
  }

  /**
   * Returns the cached map adapter, building it on the first call. Each occurrence of tag 3 on the
   * wire is one key/value entry that this adapter decodes into a map.
   */
  public final ProtoAdapter itemTranslationsAdapter() {
    ProtoAdapter protoAdapter = this.itemTranslationsAdapter;
    if (protoAdapter != null) {
      return protoAdapter;
    }
    ProtoAdapter newMapAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, CatalogTranslations.CatalogItemFieldTranslations.ADAPTER);
    this.itemTranslationsAdapter = newMapAdapter;
    return newMapAdapter;
  }

  /**
   * Same lazy pattern as itemTranslationsAdapter(), but the map values are variation translations
   * for tag 4.
   */
  public final ProtoAdapter variationTranslationsAdapter() {
    ProtoAdapter protoAdapter = this.variationTranslationsAdapter;
    if (protoAdapter != null) {
      return protoAdapter;
    }
    ProtoAdapter newMapAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, CatalogTranslations.CatalogItemVariationFieldTranslations.ADAPTER);
    this.variationTranslationsAdapter = newMapAdapter;
    return newMapAdapter;
  }

  @Override
  public final Object decode(ProtoReader protoReader) throws IOException {
    CatalogTranslationsBuilder catalogTranslationsBuilder = new CatalogTranslationsBuilder();
    long beginMessage = protoReader.beginMessage();
    while (true) {
      int nextTag = protoReader.nextTag();
      if (nextTag == -1) {
        catalogTranslationsBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        // Unlike the nested adapters, this goes through the builder's build(), which passes both
        // maps along with the tokens.
        return catalogTranslationsBuilder.build();
      } else if (nextTag == 1) {
        catalogTranslationsBuilder.itemToken = ProtoAdapter.STRING.decode(protoReader);
      } else if (nextTag == 2) {
        catalogTranslationsBuilder.variationToken = ProtoAdapter.STRING.decode(protoReader);
      } else if (nextTag == 3) {
        // Each tag 3 entry decodes to a one-entry map that is merged in. A key seen again replaces
        // the earlier value, so for {"a": x} followed by {"a": y} the result holds "a" mapped to
        // y.
        catalogTranslationsBuilder.itemTranslations.putAll((Map) itemTranslationsAdapter().decode(protoReader));
      } else if (nextTag != 4) {
        // Any tag from 5 upward, or any other unrecognised tag, is kept as unknown-field bytes.
        protoReader.readUnknownField(nextTag);
      } else {
        catalogTranslationsBuilder.variationTranslations.putAll((Map) variationTranslationsAdapter().decode(protoReader));
      }
    }
  }

  /**
   * Writes back to front so the finished bytes read tags 1, 2, 3, 4 followed by unknown fields,
   * matching the forward encode.
   */
  @Override
  public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
    CatalogTranslations catalogTranslations = (CatalogTranslations) obj;
    reverseProtoWriter.writeBytes(catalogTranslations.unknownFields());
    variationTranslationsAdapter().encodeWithTag(reverseProtoWriter, 4, catalogTranslations.variation_translations);
    itemTranslationsAdapter().encodeWithTag(reverseProtoWriter, 3, catalogTranslations.item_translations);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, catalogTranslations.variation_token);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, catalogTranslations.item_token);
  }

  /**
   * Adds up the unknown bytes and the tagged size of all four fields, using the same cached map
   * adapters as the encoders.
   */
  @Override
  public final int encodedSize(Object obj) {
    CatalogTranslations catalogTranslations = (CatalogTranslations) obj;
    return catalogTranslations.unknownFields().size() + variationTranslationsAdapter().encodedSizeWithTag(4, catalogTranslations.variation_translations) + itemTranslationsAdapter().encodedSizeWithTag(3, catalogTranslations.item_translations) + ProtoAdapter.STRING.encodedSizeWithTag(2, catalogTranslations.variation_token) + ProtoAdapter.STRING.encodedSizeWithTag(1, catalogTranslations.item_token);
  }

  @Override
  public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
    CatalogTranslations catalogTranslations = (CatalogTranslations) obj;
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, catalogTranslations.item_token);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, catalogTranslations.variation_token);
    itemTranslationsAdapter().encodeWithTag(protoWriter, 3, catalogTranslations.item_translations);
    variationTranslationsAdapter().encodeWithTag(protoWriter, 4, catalogTranslations.variation_translations);
    protoWriter.writeBytes(catalogTranslations.unknownFields());
  }

  @Override
  public final Object redact(Object obj) {
    CatalogTranslationsBuilder newBuilder = ((CatalogTranslations) obj).newBuilder();
    // Replaces every map value with its redacted form through the value type's ADAPTER; the keys
    // and both token strings are kept.
    Internal.redactElements(newBuilder.itemTranslations, CatalogTranslations.CatalogItemFieldTranslations.ADAPTER);
    Internal.redactElements(newBuilder.variationTranslations, CatalogTranslations.CatalogItemVariationFieldTranslations.ADAPTER);
    newBuilder.clearUnknownFields();
    return newBuilder.build();
  }
}
