/*
 * Converts ticket group naming methods to and from protobuf wire numbers 0 to 2. getValue returns
 * the stored number, fromValue maps it back, and ADAPTER takes the constant numbered 0 as its
 * third argument.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogTicketGroupNamingMethodAdapter;

public enum CatalogTicketGroupNamingMethod implements WireEnum {
    TICKET_GROUP_DO_NOT_USE(0),
    TICKET_GROUP_AUTOMATIC_NUMBERING(1),
    TICKET_GROUP_MANUAL_NUMBERING(2);

    public static final ProtoAdapter<CatalogTicketGroupNamingMethod> ADAPTER = new CatalogTicketGroupNamingMethodAdapter(CatalogTicketGroupNamingMethod.class, Syntax.PROTO_2, TICKET_GROUP_DO_NOT_USE);
    private final int value;

    CatalogTicketGroupNamingMethod(int i) {
        this.value = i;
    }

    /**
     * Unknown numbers give null rather than an exception, so a caller must decide what an
     * unmatched value means.
     */
    public static CatalogTicketGroupNamingMethod fromValue(int i) {
        if (i == 0) {
            return TICKET_GROUP_DO_NOT_USE;
        }
        if (i == 1) {
            return TICKET_GROUP_AUTOMATIC_NUMBERING;
        }
        if (i != 2) {
            return null;
        }
        return TICKET_GROUP_MANUAL_NUMBERING;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
