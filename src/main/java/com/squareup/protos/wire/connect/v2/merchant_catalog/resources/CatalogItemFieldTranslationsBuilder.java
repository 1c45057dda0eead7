/*
 * Mutable holder that CatalogItemFieldTranslationsAdapter fills while decoding and redacting.
 * build passes name before description to the message constructor, which is the opposite of the
 * order the fields are declared in, and attaches any buffered unknown fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.Message;

public final class CatalogItemFieldTranslationsBuilder extends Message.Builder<CatalogTranslations.CatalogItemFieldTranslations, CatalogItemFieldTranslationsBuilder> {
  public CatalogObjectFieldTranslation description;

  public CatalogObjectFieldTranslation name;

  @Override
  public final CatalogTranslations.CatalogItemFieldTranslations build() {
    return new CatalogTranslations.CatalogItemFieldTranslations(this.name, this.description, buildUnknownFields());
  }
}
