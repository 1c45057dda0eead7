/*
 * Maps wire numbers to CatalogCustomAttributeDefinition.Type through that enum's own fromValue
 * lookup, so Wire can decode the enum.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CatalogCustomAttributeTypeEnumAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        // When this returns null, Wire's EnumAdapter decode throws EnumConstantNotFoundException,
        // which CatalogCustomAttributeValueAdapter catches.
        return CatalogCustomAttributeDefinition.Type.fromValue(value);
    }

    public CatalogCustomAttributeTypeEnumAdapter(Class cls, Syntax syntax, WireEnum wireEnum) {
        super(cls, syntax, wireEnum);
    }
}
