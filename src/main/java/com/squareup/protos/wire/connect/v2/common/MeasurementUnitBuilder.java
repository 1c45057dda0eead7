/*
 * Mutable holder for a MeasurementUnit's eight fields, filled by MeasurementUnitAdapter.decode and
 * by the copy that redact obtains from newBuilder.
 */
package com.squareup.protos.wire.connect.v2.common;

import com.squareup.wire.Message;

public final class MeasurementUnitBuilder extends Message.Builder<MeasurementUnit, MeasurementUnitBuilder> {
    public MeasurementUnit.Custom customUnit;
    public MeasurementUnit.Area areaUnit;
    public MeasurementUnit.Length lengthUnit;
    public MeasurementUnit.Volume volumeUnit;
    public MeasurementUnit.Weight weightUnit;
    public MeasurementUnit.Generic genericUnit;
    public MeasurementUnit.Time timeUnit;
    public MeasurementUnit.UnitType unitType;

    @Override
    public final MeasurementUnit build() {
        // Unset fields stay null and reach the constructor as null; arguments follow tag order 1
        // to 8, then the accumulated unknown fields.
        return new MeasurementUnit(this.customUnit, this.areaUnit, this.lengthUnit, this.volumeUnit, this.weightUnit, this.genericUnit, this.timeUnit, this.unitType, this.buildUnknownFields());
    }
}
