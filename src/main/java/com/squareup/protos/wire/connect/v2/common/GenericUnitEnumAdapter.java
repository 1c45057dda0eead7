/*
 * Maps a decoded integer to a MeasurementUnit.Generic constant by delegating to its fromValue, so
 * the inherited EnumAdapter logic can read generic-unit enum fields.
 */
package com.squareup.protos.wire.connect.v2.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class GenericUnitEnumAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int value) {
        return MeasurementUnit.Generic.fromValue(value);
    }

    public GenericUnitEnumAdapter(Class cls, Syntax syntax, WireEnum wireEnum) {
        super(cls, syntax, wireEnum);
    }
}
