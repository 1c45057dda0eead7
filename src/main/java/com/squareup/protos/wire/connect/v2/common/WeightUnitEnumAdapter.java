/*
 * Provides the weight-unit lookup for the inherited EnumAdapter behaviour, mapping each wire
 * integer to a MeasurementUnit.Weight constant through its fromValue.
 */
package com.squareup.protos.wire.connect.v2.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class WeightUnitEnumAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int value) {
        return MeasurementUnit.Weight.fromValue(value);
    }

    public WeightUnitEnumAdapter(Class cls, Syntax syntax, WireEnum wireEnum) {
        super(cls, syntax, wireEnum);
    }
}
