/*
 * Ties each service charge auto-enable setting to its protobuf wire number. getValue reads the
 * number stored by the constructor and fromValue reverses it, so the two round-trip for all three
 * constants.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogServiceChargeAutoEnableTypeAdapter;

public enum CatalogServiceChargeAutoEnableType implements WireEnum {
    AUTO_ENABLE_TYPE_DO_NOT_USE(0),
    MINIMUM_SEAT_COUNT(1),
    ALWAYS(2);

    /**
     * The adapter's third argument is the constant numbered 0, as in most enums here.
     */
    public static final ProtoAdapter<CatalogServiceChargeAutoEnableType> ADAPTER = new CatalogServiceChargeAutoEnableTypeAdapter(CatalogServiceChargeAutoEnableType.class, Syntax.PROTO_2, AUTO_ENABLE_TYPE_DO_NOT_USE);
    private final int value;

    CatalogServiceChargeAutoEnableType(int i) {
        this.value = i;
    }

    /**
     * Returns null for numbers outside 0 to 2, for example 5.
     */
    public static CatalogServiceChargeAutoEnableType fromValue(int i) {
        if (i == 0) {
            return AUTO_ENABLE_TYPE_DO_NOT_USE;
        }
        if (i == 1) {
            return MINIMUM_SEAT_COUNT;
        }
        if (i != 2) {
            return null;
        }
        return ALWAYS;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
