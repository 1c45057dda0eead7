/*
 * Maps e-commerce visibility states to wire numbers 0 to 4, converting with fromValue and getValue
 * and encoding through ADAPTER.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.EcomVisibilityAdapter;

public enum EcomVisibility implements WireEnum {
    ECOM_VISIBILITY_DO_NOT_USE(0),
    UNINDEXED(1),
    UNAVAILABLE(2),
    HIDDEN(3),
    VISIBLE(4);

    public static final ProtoAdapter<EcomVisibility> ADAPTER = new EcomVisibilityAdapter(EcomVisibility.class, Syntax.PROTO_2, ECOM_VISIBILITY_DO_NOT_USE);
    private final int value;

    EcomVisibility(int i) {
        this.value = i;
    }

    /**
     * Each check compares one number in ascending order: 3 returns HIDDEN, 4 returns VISIBLE and 5
     * returns null.
     */
    public static EcomVisibility fromValue(int i) {
        if (i == 0) {
            return ECOM_VISIBILITY_DO_NOT_USE;
        }
        if (i == 1) {
            return UNINDEXED;
        }
        if (i == 2) {
            return UNAVAILABLE;
        }
        if (i == 3) {
            return HIDDEN;
        }
        if (i != 4) {
            return null;
        }
        return VISIBLE;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
