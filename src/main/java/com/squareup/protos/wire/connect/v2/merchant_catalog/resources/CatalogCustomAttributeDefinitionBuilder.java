/*
 * Collects the fields of a CatalogCustomAttributeDefinition one at a time in public mutable
 * fields. On build, it passes them, with any accumulated unknown fields, to the message's
 * constructor in that constructor's argument order.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.wire.connect.v2.common.SourceApplication;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CatalogCustomAttributeDefinitionBuilder extends Message.Builder<CatalogCustomAttributeDefinition, CatalogCustomAttributeDefinitionBuilder> {
    public CatalogCustomAttributeDefinition.AppVisibility appVisibility;
    /**
     * Starts as an empty mutable list rather than null, so callers can add object types directly;
     * every other field stays null until set.
     */
    public List allowedObjectTypes = Internal.newMutableList();
    public String description;
    public String key;
    public String name;
    public CatalogCustomAttributeDefinition.NumberConfig numberConfig;
    public CatalogCustomAttributeDefinition.SelectionConfig selectionConfig;
    public CatalogCustomAttributeDefinition.SellerVisibility sellerVisibility;
    public SourceApplication sourceApplication;
    public CatalogCustomAttributeDefinition.StringConfig stringConfig;
    public CatalogCustomAttributeDefinition.Type type;
    public Integer version;

    @Override
    public final CatalogCustomAttributeDefinition build() {
        // The argument order here (type, name, description, source application, ...) follows the
        // constructor, not the field declarations above, so a new field must go in at its matching
        // constructor position.
        CatalogCustomAttributeDefinition catalogCustomAttributeDefinition = new CatalogCustomAttributeDefinition(this.type, this.name, this.description, this.sourceApplication, this.allowedObjectTypes, this.sellerVisibility, this.appVisibility, this.stringConfig, this.numberConfig, this.selectionConfig, this.version, this.key, buildUnknownFields());
        return catalogCustomAttributeDefinition;
    }
}
