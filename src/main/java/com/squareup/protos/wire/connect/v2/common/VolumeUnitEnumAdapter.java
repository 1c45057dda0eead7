/*
 * Provides the volume-unit lookup for the inherited EnumAdapter behaviour, mapping each wire
 * integer to a MeasurementUnit.Volume constant through its fromValue.
 */
package com.squareup.protos.wire.connect.v2.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class VolumeUnitEnumAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int value) {
        return MeasurementUnit.Volume.fromValue(value);
    }

    public VolumeUnitEnumAdapter(Class cls, Syntax syntax, WireEnum wireEnum) {
        super(cls, syntax, wireEnum);
    }
}
