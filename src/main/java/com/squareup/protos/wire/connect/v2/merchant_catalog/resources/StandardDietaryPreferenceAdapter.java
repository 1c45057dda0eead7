/*
 * Maps wire integers to StandardDietaryPreference constants for Wire's enum decoding. The base
 * EnumAdapter does the reading and writing and calls fromValue for the lookup.
 * DietaryPreferenceAdapter catches the EnumConstantNotFoundException raised for unmatched numbers.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

public final class StandardDietaryPreferenceAdapter extends EnumAdapter<CatalogItem.FoodAndBeverageDetails.DietaryPreference.StandardDietaryPreference> {
  public StandardDietaryPreferenceAdapter(Class<CatalogItem.FoodAndBeverageDetails.DietaryPreference.StandardDietaryPreference> cls, Syntax syntax, CatalogItem.FoodAndBeverageDetails.DietaryPreference.StandardDietaryPreference standardDietaryPreference) {
    super(cls, syntax, standardDietaryPreference);
  }

  public CatalogItem.FoodAndBeverageDetails.DietaryPreference.StandardDietaryPreference fromValue(int i) {
    // Delegates to the enum's static lookup; when that yields no constant, the base decode raises
    // EnumConstantNotFoundException.
    return CatalogItem.FoodAndBeverageDetails.DietaryPreference.StandardDietaryPreference.fromValue(i);
  }
}
