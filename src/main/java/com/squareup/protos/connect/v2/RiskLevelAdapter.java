/*
 * Decodes wire numbers into RiskEvaluation.RiskLevel constants for Wire's enum adapter by passing
 * each one to RiskLevelLookup.fromValue.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class RiskLevelAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        // Only dereferences the companion; the result is discarded.
        RiskEvaluation.RiskLevel.Companion.getClass();
        return RiskLevelLookup.fromValue(i);
    }

    public RiskLevelAdapter(KClass kClass, Syntax syntax, WireEnum wireEnum) {
        super(kClass, syntax, wireEnum);
    }
}
