package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.Message;

public final class NumberConfigBuilder extends Message.Builder {
    public Integer precision;

    @Override
    public final Message build() {
        // precision is passed as is, so an untouched builder gives a null precision.
        CatalogCustomAttributeDefinition.NumberConfig numberConfig = new CatalogCustomAttributeDefinition.NumberConfig(this.precision, buildUnknownFields());
        return numberConfig;
    }
}
