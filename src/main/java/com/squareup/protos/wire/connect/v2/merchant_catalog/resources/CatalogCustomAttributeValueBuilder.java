/*
 * Holds custom-attribute value fields while they are decoded or redacted, then builds a
 * CatalogCustomAttributeValue message from them.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CatalogCustomAttributeValueBuilder extends Message.Builder<CatalogCustomAttributeValue, CatalogCustomAttributeValueBuilder> {
    public Boolean booleanValue;
    public String customAttributeDefinitionId;
    public Long intValue;
    public String key;
    public String name;
    public String numberValue;
    /**
     * Starts as an empty mutable list, so decode can append each tag-8 string, and an unset list
     * builds as empty.
     */
    public List selectionUidValues = Internal.newMutableList();
    public String stringValue;
    public CatalogCustomAttributeDefinition.Type type;

    @Override // com.squareup.wire.Message.Builder
    public final CatalogCustomAttributeValue build() {
        // Arguments follow tag order 1 to 9, with the unknown fields last. Every field may be
        // null, and build checks none of them.
        return new CatalogCustomAttributeValue(this.name, this.stringValue, this.intValue, this.customAttributeDefinitionId, this.type, this.numberValue, this.booleanValue, this.selectionUidValues, this.key, buildUnknownFields());
    }
}
