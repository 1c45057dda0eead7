/*
 * Maps the two catalog tag types to wire numbers 0 and 1 for protobuf encoding through ADAPTER.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogTagTypeAdapter;

public enum CatalogTagType implements WireEnum {
    TAG_TYPE_DEFAULT(0),
    TAG_TYPE_MENU_GROUP(1);

    public static final ProtoAdapter<CatalogTagType> ADAPTER = new CatalogTagTypeAdapter(CatalogTagType.class, Syntax.PROTO_2, TAG_TYPE_DEFAULT);
    private final int value;

    CatalogTagType(int i) {
        this.value = i;
    }

    /**
     * Only 0 and 1 map to constants; every other number, 2 included, returns null.
     */
    public static CatalogTagType fromValue(int i) {
        if (i == 0) {
            return TAG_TYPE_DEFAULT;
        }
        if (i != 1) {
            return null;
        }
        return TAG_TYPE_MENU_GROUP;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
