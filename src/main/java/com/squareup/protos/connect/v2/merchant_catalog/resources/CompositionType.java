/*
 * Maps composition types to wire numbers 0 to 2. ADAPTER receives INVALID_COMPOSITION_TYPE, the
 * constant numbered 0, as its third argument.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CompositionTypeAdapter;

public enum CompositionType implements WireEnum {
    INVALID_COMPOSITION_TYPE(0),
    BUNDLE(1),
    STOCK_CONVERSION(2);

    public static final ProtoAdapter<CompositionType> ADAPTER = new CompositionTypeAdapter(CompositionType.class, Syntax.PROTO_2, INVALID_COMPOSITION_TYPE);
    private final int value;

    CompositionType(int i) {
        this.value = i;
    }

    /**
     * 1 gives BUNDLE, 2 gives STOCK_CONVERSION, 0 gives INVALID_COMPOSITION_TYPE, and anything
     * else gives null.
     */
    public static CompositionType fromValue(int i) {
        if (i == 0) {
            return INVALID_COMPOSITION_TYPE;
        }
        if (i == 1) {
            return BUNDLE;
        }
        if (i != 2) {
            return null;
        }
        return STOCK_CONVERSION;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
