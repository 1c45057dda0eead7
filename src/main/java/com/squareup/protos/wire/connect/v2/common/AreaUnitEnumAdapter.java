/*
 * Decodes area-unit enum fields: the inherited EnumAdapter logic reads the wire integer, and this
 * override resolves it through MeasurementUnit.Area.fromValue.
 */
package com.squareup.protos.wire.connect.v2.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class AreaUnitEnumAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int value) {
        return MeasurementUnit.Area.fromValue(value);
    }

    public AreaUnitEnumAdapter(Class cls, Syntax syntax, WireEnum wireEnum) {
        super(cls, syntax, wireEnum);
    }
}
