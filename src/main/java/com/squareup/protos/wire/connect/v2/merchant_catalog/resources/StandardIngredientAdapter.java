/*
 * Maps wire integers to StandardIngredient constants by delegating to that enum's fromValue. When
 * fromValue returns null, EnumAdapter reports the number through EnumConstantNotFoundException.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class StandardIngredientAdapter extends EnumAdapter {
  public StandardIngredientAdapter(Class cls, Syntax syntax, WireEnum wireEnum) {
    super(cls, syntax, wireEnum);
  }

  @Override // com.squareup.wire.EnumAdapter
  public final WireEnum fromValue(int i) {
    return CatalogItem.FoodAndBeverageDetails.Ingredient.StandardIngredient.fromValue(i);
  }
}
