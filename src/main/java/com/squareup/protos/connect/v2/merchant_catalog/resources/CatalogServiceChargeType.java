/*
 * Lists the four service charge types with wire numbers 0 to 3. The constructor stores each
 * number, getValue exposes it, fromValue looks it up again and ADAPTER serialises it with proto2
 * syntax.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogServiceChargeTypeAdapter;

public enum CatalogServiceChargeType implements WireEnum {
    SERVICE_CHARGE_TYPE_DO_NOT_USE(0),
    AUTO_GRATUITY(1),
    CUSTOM(2),
    CARD_SURCHARGE(3);

    public static final ProtoAdapter<CatalogServiceChargeType> ADAPTER = new CatalogServiceChargeTypeAdapter(CatalogServiceChargeType.class, Syntax.PROTO_2, SERVICE_CHARGE_TYPE_DO_NOT_USE);
    private final int value;

    CatalogServiceChargeType(int i) {
        this.value = i;
    }

    /**
     * For example, 3 yields CARD_SURCHARGE, while 4 or a negative number yields null.
     */
    public static CatalogServiceChargeType fromValue(int i) {
        if (i == 0) {
            return SERVICE_CHARGE_TYPE_DO_NOT_USE;
        }
        if (i == 1) {
            return AUTO_GRATUITY;
        }
        if (i == 2) {
            return CUSTOM;
        }
        if (i != 3) {
            return null;
        }
        return CARD_SURCHARGE;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
