/*
 * Resolves an integer from the wire to a CatalogItem.FoodAndBeverageDetails.DietaryPreferenceType
 * constant through that enum's fromValue, with the Wire EnumAdapter base doing the rest of the
 * enum encoding.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class DietaryPreferenceTypeAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        return CatalogItem.FoodAndBeverageDetails.DietaryPreferenceType.fromValue(i);
    }

    public DietaryPreferenceTypeAdapter(Class cls, Syntax syntax, WireEnum wireEnum) {
        super(cls, syntax, wireEnum);
    }
}
