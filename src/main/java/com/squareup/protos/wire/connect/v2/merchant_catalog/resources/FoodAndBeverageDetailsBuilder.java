/*
 * Mutable builder for FoodAndBeverageDetails holding an optional calorie count and two repeated
 * fields. build hands all three, together with any collected unknown fields, to the message
 * constructor.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class FoodAndBeverageDetailsBuilder extends Message.Builder<CatalogItem.FoodAndBeverageDetails, FoodAndBeverageDetailsBuilder> {
  /**
   * A boxed Integer, so an unset count stays null rather than 0.
   */
  public Integer calorieCount;
  /**
   * Both lists start empty and mutable so a decoder can append elements one by one without
   * checking for null.
   */
  public List<CatalogItem.FoodAndBeverageDetails.DietaryPreference> dietaryPreferences = Internal.newMutableList();
  public List<CatalogItem.FoodAndBeverageDetails.Ingredient> ingredients = Internal.newMutableList();

  @Override // com.squareup.wire.Message.Builder
  public CatalogItem.FoodAndBeverageDetails build() {
    return new CatalogItem.FoodAndBeverageDetails(this.calorieCount, this.dietaryPreferences, this.ingredients, buildUnknownFields());
  }
}
