/*
 * Holds price-adjustment fields and builds the message only when both required fields are present.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

public final class CatalogPriceAdjustmentBuilder extends Message.Builder<CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.CatalogPriceAdjustment, CatalogPriceAdjustmentBuilder> {
    public Integer amount;
    public String itemVariationId;
    public String uid;

    @Override // com.squareup.wire.Message.Builder
    public final CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.CatalogPriceAdjustment build() {
        String str = this.itemVariationId;
        // item_variation_id and amount are required, while uid may stay null. For example, a
        // record with only an id and a uid throws an exception naming amount, and a record with
        // neither required field names both.
        if (str == null || this.amount == null) {
            throw Internal.missingRequiredFields(str, "item_variation_id", this.amount, "amount");
        }
        return new CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.CatalogPriceAdjustment(this.itemVariationId, this.amount, this.uid, buildUnknownFields());
    }
}
