/*
 * Lets the EnumAdapter base class decode time-unit enum fields by resolving each wire integer
 * through MeasurementUnit.Time.fromValue; constructor arguments pass straight to the base.
 */
package com.squareup.protos.wire.connect.v2.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class TimeUnitEnumAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int value) {
        return MeasurementUnit.Time.fromValue(value);
    }

    public TimeUnitEnumAdapter(Class cls, Syntax syntax, WireEnum wireEnum) {
        super(cls, syntax, wireEnum);
    }
}
