/*
 * Gives each discount target scope, line item or whole purchase, a protobuf wire number. The
 * number 0 is taken by DISCOUNT_TARGET_SCOPE_DO_NOT_USE, which ADAPTER receives as its third
 * argument.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.DiscountTargetScopeAdapter;

public enum DiscountTargetScope implements WireEnum {
    DISCOUNT_TARGET_SCOPE_DO_NOT_USE(0),
    LINE_ITEM(1),
    WHOLE_PURCHASE(2);

    public static final ProtoAdapter<DiscountTargetScope> ADAPTER = new DiscountTargetScopeAdapter(DiscountTargetScope.class, Syntax.PROTO_2, DISCOUNT_TARGET_SCOPE_DO_NOT_USE);
    private final int value;

    DiscountTargetScope(int i) {
        this.value = i;
    }

    /**
     * Numbers beyond 0 to 2 come back null, so callers must check before using the result.
     */
    public static DiscountTargetScope fromValue(int i) {
        if (i == 0) {
            return DISCOUNT_TARGET_SCOPE_DO_NOT_USE;
        }
        if (i == 1) {
            return LINE_ITEM;
        }
        if (i != 2) {
            return null;
        }
        return WHOLE_PURCHASE;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
