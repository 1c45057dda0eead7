/*
 * Maps each sale price type to its protobuf wire number, 0 to 2. ADAPTER serialises the field, and
 * fromValue and getValue convert in each direction.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogSalePriceTypeAdapter;

public enum CatalogSalePriceType implements WireEnum {
    SALE_PRICE_TYPE_DO_NOT_USE(0),
    SALE_PRICE_TYPE_FIXED_AMOUNT(1),
    SALE_PRICE_TYPE_FIXED_PERCENTAGE(2);

    public static final ProtoAdapter<CatalogSalePriceType> ADAPTER = new CatalogSalePriceTypeAdapter(CatalogSalePriceType.class, Syntax.PROTO_2, SALE_PRICE_TYPE_DO_NOT_USE);
    private final int value;

    CatalogSalePriceType(int i) {
        this.value = i;
    }

    /**
     * Any number other than 0, 1 or 2, such as -1 or 3, falls through to null, so callers decoding
     * unknown input must check for it.
     */
    public static CatalogSalePriceType fromValue(int i) {
        if (i == 0) {
            return SALE_PRICE_TYPE_DO_NOT_USE;
        }
        if (i == 1) {
            return SALE_PRICE_TYPE_FIXED_AMOUNT;
        }
        if (i != 2) {
            return null;
        }
        return SALE_PRICE_TYPE_FIXED_PERCENTAGE;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
