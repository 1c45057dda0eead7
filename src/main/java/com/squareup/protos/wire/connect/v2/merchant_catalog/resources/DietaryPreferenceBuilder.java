/*
 * Mutable holder that DietaryPreferenceAdapter fills during decode and redact. Each field stays
 * null until it is set, and build passes the three fields plus any collected unknown fields into
 * an immutable DietaryPreference.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.Message;

public final class DietaryPreferenceBuilder extends Message.Builder<CatalogItem.FoodAndBeverageDetails.DietaryPreference, DietaryPreferenceBuilder> {
  public String customName;
  public CatalogItem.FoodAndBeverageDetails.DietaryPreference.StandardDietaryPreference standardName;
  public CatalogItem.FoodAndBeverageDetails.DietaryPreferenceType type;

  @Override // com.squareup.wire.Message.Builder
  public CatalogItem.FoodAndBeverageDetails.DietaryPreference build() {
    // Arguments follow the message's field order: type, standard name, custom name, then unknown
    // fields.
    return new CatalogItem.FoodAndBeverageDetails.DietaryPreference(this.type, this.standardName, this.customName, buildUnknownFields());
  }
}
