/*
 * Mutable holder for name and abbreviation, filled by CustomUnitAdapter.decode; build() combines
 * them with the collected unknown fields into a MeasurementUnit.Custom.
 */
package com.squareup.protos.wire.connect.v2.common;

import com.squareup.wire.Message;

public final class CustomUnitBuilder extends Message.Builder<MeasurementUnit.Custom, CustomUnitBuilder> {
    public String name;
    public String abbreviation;

    @Override
    public final MeasurementUnit.Custom build() {
        return new MeasurementUnit.Custom(this.name, this.abbreviation, this.buildUnknownFields());
    }
}
