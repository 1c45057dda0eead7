/*
 * Collects the name and value of one custom attribute selection; build() passes them, in that
 * order, with the unknown fields kept by Message.Builder, to the selection's constructor.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.Message;

public final class CustomAttributeSelectionBuilder extends Message.Builder<CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection, CustomAttributeSelectionBuilder> {
    public String name;
    public String value;

    @Override
    public final CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection build() {
        return new CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection(this.name, this.value, buildUnknownFields());
    }
}
