/*
 * Supplies the length-unit lookup for the inherited EnumAdapter encoding and decoding, turning
 * each wire integer into a MeasurementUnit.Length constant through its fromValue.
 */
package com.squareup.protos.wire.connect.v2.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class LengthUnitEnumAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int value) {
        return MeasurementUnit.Length.fromValue(value);
    }

    public LengthUnitEnumAdapter(Class cls, Syntax syntax, WireEnum wireEnum) {
        super(cls, syntax, wireEnum);
    }
}
