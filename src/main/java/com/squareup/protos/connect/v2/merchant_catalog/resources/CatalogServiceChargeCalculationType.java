/*
 * Pairs each service charge calculation type with its protobuf wire number, 0 to 2. It supplies
 * ADAPTER for encoding, fromValue for decoding and getValue for the reverse lookup.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogServiceChargeCalculationTypeAdapter;

public enum CatalogServiceChargeCalculationType implements WireEnum {
    SURCHARGE_FIXED(0),
    SURCHARGE_VARIABLE_PERCENTAGE(1),
    SURCHARGE_VARIABLE_AMOUNT(2);

    /**
     * SURCHARGE_FIXED, the constant numbered 0, is passed as the adapter's final argument.
     */
    public static final ProtoAdapter<CatalogServiceChargeCalculationType> ADAPTER = new CatalogServiceChargeCalculationTypeAdapter(CatalogServiceChargeCalculationType.class, Syntax.PROTO_2, SURCHARGE_FIXED);
    private final int value;

    CatalogServiceChargeCalculationType(int i) {
        this.value = i;
    }

    /**
     * Numbers above 2 or below 0 yield null rather than a constant.
     */
    public static CatalogServiceChargeCalculationType fromValue(int i) {
        if (i == 0) {
            return SURCHARGE_FIXED;
        }
        if (i == 1) {
            return SURCHARGE_VARIABLE_PERCENTAGE;
        }
        if (i != 2) {
            return null;
        }
        return SURCHARGE_VARIABLE_AMOUNT;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
