/*
 * Holds an optional precision for a CatalogCustomAttributeDefinition.NumberConfig and builds the
 * config from it plus any unknown fields; precision stays null when never set.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.Message;

public final class NumberConfigBuilder extends Message.Builder<CatalogCustomAttributeDefinition.NumberConfig, NumberConfigBuilder> {
    public Integer precision;

    @Override
    public final CatalogCustomAttributeDefinition.NumberConfig build() {
        CatalogCustomAttributeDefinition.NumberConfig numberConfig = new CatalogCustomAttributeDefinition.NumberConfig(this.precision, buildUnknownFields());
        return numberConfig;
    }
}
