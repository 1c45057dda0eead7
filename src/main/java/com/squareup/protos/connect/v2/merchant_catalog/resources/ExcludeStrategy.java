/*
 * Maps exclude strategies, least or most expensive, to wire numbers 1 and 2. The number 0 is held
 * by EXCLUDE_STRATEGY_DO_NOT_USE, which ADAPTER takes as its third argument.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.ExcludeStrategyAdapter;

public enum ExcludeStrategy implements WireEnum {
    EXCLUDE_STRATEGY_DO_NOT_USE(0),
    LEAST_EXPENSIVE(1),
    MOST_EXPENSIVE(2);

    public static final ProtoAdapter<ExcludeStrategy> ADAPTER = new ExcludeStrategyAdapter(ExcludeStrategy.class, Syntax.PROTO_2, EXCLUDE_STRATEGY_DO_NOT_USE);
    private final int value;

    ExcludeStrategy(int i) {
        this.value = i;
    }

    /**
     * Any number but 0, 1 or 2 yields null.
     */
    public static ExcludeStrategy fromValue(int i) {
        if (i == 0) {
            return EXCLUDE_STRATEGY_DO_NOT_USE;
        }
        if (i == 1) {
            return LEAST_EXPENSIVE;
        }
        if (i != 2) {
            return null;
        }
        return MOST_EXPENSIVE;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
