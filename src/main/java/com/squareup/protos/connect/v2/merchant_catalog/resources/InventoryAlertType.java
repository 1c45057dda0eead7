/*
 * Maps inventory alert types to wire numbers 0 to 2 for protobuf encoding through ADAPTER.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.InventoryAlertTypeAdapter;

public enum InventoryAlertType implements WireEnum {
    INVENTORY_ALERT_TYPE_DO_NOT_USE(0),
    NONE(1),
    LOW_QUANTITY(2);

    public static final ProtoAdapter<InventoryAlertType> ADAPTER = new InventoryAlertTypeAdapter(InventoryAlertType.class, Syntax.PROTO_2, INVENTORY_ALERT_TYPE_DO_NOT_USE);
    private final int value;

    InventoryAlertType(int i) {
        this.value = i;
    }

    /**
     * 1 gives the NONE constant, not null; null appears only for numbers outside 0 to 2, so
     * callers must tell the two apart.
     */
    public static InventoryAlertType fromValue(int i) {
        if (i == 0) {
            return INVENTORY_ALERT_TYPE_DO_NOT_USE;
        }
        if (i == 1) {
            return NONE;
        }
        if (i != 2) {
            return null;
        }
        return LOW_QUANTITY;
    }

    /**
     * Returns the number stored at construction, the same one fromValue accepts.
     */
    @Override
    public int getValue() {
        return this.value;
    }
}
