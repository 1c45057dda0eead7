/*
 * Maps service charge treatment types to wire numbers 0 to 2. Protobuf encoding goes through
 * ServiceChargeTreatmentTypeAdapter, whose name lacks the Catalog prefix the enum carries.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.ServiceChargeTreatmentTypeAdapter;

public enum CatalogServiceChargeTreatmentType implements WireEnum {
    SURCHARGE_TREATMENT_DO_NOT_USE(0),
    SURCHARGE_TREATMENT_LINE_ITEM(1),
    SURCHARGE_TREATMENT_APPORTIONED(2);

    public static final ProtoAdapter<CatalogServiceChargeTreatmentType> ADAPTER = new ServiceChargeTreatmentTypeAdapter(CatalogServiceChargeTreatmentType.class, Syntax.PROTO_2, SURCHARGE_TREATMENT_DO_NOT_USE);
    private final int value;

    CatalogServiceChargeTreatmentType(int i) {
        this.value = i;
    }

    /**
     * Anything but 0, 1 or 2 gives null, and 2 is reached only after the 0 and 1 checks fail.
     */
    public static CatalogServiceChargeTreatmentType fromValue(int i) {
        if (i == 0) {
            return SURCHARGE_TREATMENT_DO_NOT_USE;
        }
        if (i == 1) {
            return SURCHARGE_TREATMENT_LINE_ITEM;
        }
        if (i != 2) {
            return null;
        }
        return SURCHARGE_TREATMENT_APPORTIONED;
    }

    /**
     * getValue is the inverse of fromValue for each of the three constants.
     */
    @Override
    public int getValue() {
        return this.value;
    }
}
