/*
 * Collects combo-slot field values during decoding or redaction and turns them into a
 * CatalogComboSlot message.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CatalogComboSlotBuilder extends Message.Builder<CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot, CatalogComboSlotBuilder> {
    public String categoryId;
    public String defaultItemVariationId;
    public String itemId;
    /**
     * The repeated fields start as empty mutable lists. The adapter can then append to them
     * without null checks, and an unset list builds as empty.
     */
    public List itemIds = Internal.newMutableList();
    public List itemVariationIds = Internal.newMutableList();
    public String name;
    public Integer numSelections;
    public List priceAdjustments = Internal.newMutableList();
    public String uid;

    @Override // com.squareup.wire.Message.Builder
    public final CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot build() {
        // Arguments follow tag order 1 to 9, with this builder's gathered unknown fields passed
        // last. No field is checked as required here.
        return new CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot(this.uid, this.name, this.numSelections, this.itemId, this.categoryId, this.defaultItemVariationId, this.itemIds, this.itemVariationIds, this.priceAdjustments, buildUnknownFields());
    }
}
