/*
 * Maps appointment void reason types to wire numbers 0 to 2, with CatalogVoidReasonAdapter2 as the
 * proto2 adapter built around APPTS_TYPE_NONE.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogVoidReasonAdapter2;

public enum CatalogVoidReasonAppointmentsType implements WireEnum {
    APPTS_TYPE_NONE(0),
    APPTS_TYPE_CANCEL(1),
    APPTS_TYPE_NO_SHOW(2);

    public static final ProtoAdapter<CatalogVoidReasonAppointmentsType> ADAPTER = new CatalogVoidReasonAdapter2(CatalogVoidReasonAppointmentsType.class, Syntax.PROTO_2, APPTS_TYPE_NONE);
    private final int value;

    CatalogVoidReasonAppointmentsType(int i) {
        this.value = i;
    }

    /**
     * 0 returns APPTS_TYPE_NONE, a constant and not null; null comes back only for numbers outside
     * 0 to 2.
     */
    public static CatalogVoidReasonAppointmentsType fromValue(int i) {
        if (i == 0) {
            return APPTS_TYPE_NONE;
        }
        if (i == 1) {
            return APPTS_TYPE_CANCEL;
        }
        if (i != 2) {
            return null;
        }
        return APPTS_TYPE_NO_SHOW;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
