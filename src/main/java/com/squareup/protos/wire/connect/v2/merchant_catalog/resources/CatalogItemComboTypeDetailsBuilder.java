/*
 * Gathers the combo slots of an item's combo details and builds CatalogItemComboTypeDetails from
 * them and the gathered unknown fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CatalogItemComboTypeDetailsBuilder extends Message.Builder<CatalogItem.CatalogItemComboTypeDetails, CatalogItemComboTypeDetailsBuilder> {
    /**
     * Starts as an empty mutable list, so slots can be appended one by one. It is a raw List, so
     * nothing here checks the element type.
     */
    public List comboSlots = Internal.newMutableList();

    @Override // com.squareup.wire.Message.Builder
    public final CatalogItem.CatalogItemComboTypeDetails build() {
        return new CatalogItem.CatalogItemComboTypeDetails(this.comboSlots, buildUnknownFields());
    }
}
