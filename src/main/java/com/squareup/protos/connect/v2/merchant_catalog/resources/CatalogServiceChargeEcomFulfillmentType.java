/*
 * Defines the five e-commerce fulfilment types a service charge can apply to, numbered 0 to 4 on
 * the wire. ADAPTER handles protobuf encoding, fromValue turns a decoded number into a constant,
 * and getValue gives the number back.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogServiceChargeEcomFulfillmentTypeAdapter;

public enum CatalogServiceChargeEcomFulfillmentType implements WireEnum {
    ECOM_FULFILLMENT_TYPE_DO_NOT_USE(0),
    ECOM_FULFILLMENT_TYPE_PICKUP(1),
    ECOM_FULFILLMENT_TYPE_DELIVERY(2),
    ECOM_FULFILLMENT_TYPE_DINE_IN(3),
    ECOM_FULFILLMENT_TYPE_SHIPPING(4);

    public static final ProtoAdapter<CatalogServiceChargeEcomFulfillmentType> ADAPTER = new CatalogServiceChargeEcomFulfillmentTypeAdapter(CatalogServiceChargeEcomFulfillmentType.class, Syntax.PROTO_2, ECOM_FULFILLMENT_TYPE_DO_NOT_USE);
    private final int value;

    CatalogServiceChargeEcomFulfillmentType(int i) {
        this.value = i;
    }

    /**
     * Checks run in numeric order and only a value from 0 to 4 reaches a constant. So 4 returns
     * ECOM_FULFILLMENT_TYPE_SHIPPING after failing the four earlier tests, and 5 returns null.
     */
    public static CatalogServiceChargeEcomFulfillmentType fromValue(int i) {
        if (i == 0) {
            return ECOM_FULFILLMENT_TYPE_DO_NOT_USE;
        }
        if (i == 1) {
            return ECOM_FULFILLMENT_TYPE_PICKUP;
        }
        if (i == 2) {
            return ECOM_FULFILLMENT_TYPE_DELIVERY;
        }
        if (i == 3) {
            return ECOM_FULFILLMENT_TYPE_DINE_IN;
        }
        if (i != 4) {
            return null;
        }
        return ECOM_FULFILLMENT_TYPE_SHIPPING;
    }

    @Override
    public int getValue() {
        // Returns the number fixed in the constructor, so fromValue(x.getValue()) gives back x for
        // each constant.
        return this.value;
    }
}
