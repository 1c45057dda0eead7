/*
 * Holds the three Ingredient fields as public mutable values, filled by
 * FoodAndBeverageIngredientAdapter.decode or by Ingredient.newBuilder during redaction. build
 * passes them, with the collected unknown fields, to the constructor in type, standard name,
 * custom name order.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.Message;

public final class FoodAndBeverageIngredientBuilder extends Message.Builder<CatalogItem.FoodAndBeverageDetails.Ingredient, FoodAndBeverageIngredientBuilder> {
    public String customName;
    public CatalogItem.FoodAndBeverageDetails.Ingredient.StandardIngredient standardName;
    public CatalogItem.FoodAndBeverageDetails.DietaryPreferenceType type;

    @Override
    public final CatalogItem.FoodAndBeverageDetails.Ingredient build() {
        CatalogItem.FoodAndBeverageDetails.Ingredient ingredient = new CatalogItem.FoodAndBeverageDetails.Ingredient(this.type, this.standardName, this.customName, buildUnknownFields());
        return ingredient;
    }
}
