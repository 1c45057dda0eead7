/*
 * Mutable holder that CatalogTranslationsAdapter fills during decode and redact. Both map fields
 * start as empty mutable maps, so the adapter can add entries without creating them. build passes
 * the two tokens, both maps and the unknown fields to the message constructor.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.Map;

public final class CatalogTranslationsBuilder extends Message.Builder<CatalogTranslations, CatalogTranslationsBuilder> {
  public String itemToken;

  public String variationToken;

  public Map itemTranslations;

  public Map variationTranslations;

  /**
   * Making the maps here means decoding input with no tag 3 or tag 4 still produces empty maps
   * instead of null.
   */
  public CatalogTranslationsBuilder() {
    this.itemTranslations = Internal.newMutableMap();
    this.variationTranslations = Internal.newMutableMap();
  }

  @Override
  public final CatalogTranslations build() {
    return new CatalogTranslations(this.itemToken, this.variationToken, this.itemTranslations, this.variationTranslations, buildUnknownFields());
  }
}
