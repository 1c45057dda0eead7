/*
 * Holds the six checkout link types, numbered 0 to 5 on the wire. fromValue and getValue convert
 * between constant and number, while ADAPTER does the protobuf encoding.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CheckoutLinkTypeAdapter;

public enum CheckoutLinkType implements WireEnum {
    CHECKOUT_LINK_TYPE_DO_NOT_USE(0),
    PAYMENT_LINK(1),
    DONATION_LINK(2),
    ITEM_LINK(3),
    CLASS_LINK(4),
    SERVICE_LINK(5);

    public static final ProtoAdapter<CheckoutLinkType> ADAPTER = new CheckoutLinkTypeAdapter(CheckoutLinkType.class, Syntax.PROTO_2, CHECKOUT_LINK_TYPE_DO_NOT_USE);
    private final int value;

    CheckoutLinkType(int i) {
        this.value = i;
    }

    /**
     * Tests run from 0 upward and 5 is accepted by the final check, so 6 or -1 returns null.
     */
    public static CheckoutLinkType fromValue(int i) {
        if (i == 0) {
            return CHECKOUT_LINK_TYPE_DO_NOT_USE;
        }
        if (i == 1) {
            return PAYMENT_LINK;
        }
        if (i == 2) {
            return DONATION_LINK;
        }
        if (i == 3) {
            return ITEM_LINK;
        }
        if (i == 4) {
            return CLASS_LINK;
        }
        if (i != 5) {
            return null;
        }
        return SERVICE_LINK;
    }

    /**
     * Returns the constructor's number, which fromValue maps back to this same constant.
     */
    @Override
    public int getValue() {
        return this.value;
    }
}
