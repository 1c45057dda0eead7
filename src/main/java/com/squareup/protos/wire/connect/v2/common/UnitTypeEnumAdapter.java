/*
 * Resolves wire integers for the unit-type field through MeasurementUnit.UnitType.fromValue,
 * giving the inherited EnumAdapter behaviour its constant lookup.
 */
package com.squareup.protos.wire.connect.v2.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class UnitTypeEnumAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int value) {
        return MeasurementUnit.UnitType.fromValue(value);
    }

    public UnitTypeEnumAdapter(Class cls, Syntax syntax, WireEnum wireEnum) {
        super(cls, syntax, wireEnum);
    }
}
