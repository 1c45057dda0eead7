/*
 * Lists how table names in a ticket group are prefixed, numbered 0 to 2 on the wire. Each constant
 * keeps its number from construction, getValue returns it, fromValue maps it back and ADAPTER
 * handles proto2 encoding.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogTicketGroupPrefixTableNamesAdapter;

public enum CatalogTicketGroupPrefixTableNames implements WireEnum {
    TICKET_GROUP_PREFIX_TABLE_NAMES_DO_NOT_USE(0),
    TICKET_GROUP_PREFIX_TABLE_NAMES_NONE(1),
    TICKET_GROUP_PREFIX_TABLE_NAMES_SECTION(2);

    public static final ProtoAdapter<CatalogTicketGroupPrefixTableNames> ADAPTER = new CatalogTicketGroupPrefixTableNamesAdapter(CatalogTicketGroupPrefixTableNames.class, Syntax.PROTO_2, TICKET_GROUP_PREFIX_TABLE_NAMES_DO_NOT_USE);
    private final int value;

    CatalogTicketGroupPrefixTableNames(int i) {
        this.value = i;
    }

    /**
     * A value of 1 gives TICKET_GROUP_PREFIX_TABLE_NAMES_NONE, 2 gives the SECTION constant, and
     * any number outside 0 to 2 gives null. The NONE constant is a real value, distinct from that
     * null result.
     */
    public static CatalogTicketGroupPrefixTableNames fromValue(int i) {
        if (i == 0) {
            return TICKET_GROUP_PREFIX_TABLE_NAMES_DO_NOT_USE;
        }
        if (i == 1) {
            return TICKET_GROUP_PREFIX_TABLE_NAMES_NONE;
        }
        if (i != 2) {
            return null;
        }
        return TICKET_GROUP_PREFIX_TABLE_NAMES_SECTION;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
