/*
 * Mutable holder for the two nested translations, written directly by
 * CatalogItemVariationFieldTranslationsAdapter during decode and redact. build hands the fields to
 * the message constructor in name, description order, together with the buffered unknown fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.Message;

public final class CatalogItemVariationFieldTranslationsBuilder extends Message.Builder<CatalogTranslations.CatalogItemVariationFieldTranslations, CatalogItemVariationFieldTranslationsBuilder> {
  public CatalogObjectFieldTranslation description;

  public CatalogObjectFieldTranslation name;

  @Override
  public final CatalogTranslations.CatalogItemVariationFieldTranslations build() {
    return new CatalogTranslations.CatalogItemVariationFieldTranslations(this.name, this.description, buildUnknownFields());
  }
}
