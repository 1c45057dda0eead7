/*
 * Defines the wire enum of client product kinds, each with a fixed integer wire value. The values
 * run contiguously from 0 to 21. getValue returns the stored value. fromValue maps an integer back
 * to its constant, and ADAPTER encodes and decodes through ProductEnumAdapter.
 */
package com.squareup.protos.client;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.ProductEnumAdapter;

public enum Device$Product implements WireEnum {
    UNKNOWN(0),
    NONE(1),
    SINGLE_BINARY(2),
    SQUARE(3),
    REGISTER(4),
    KDS(5),
    RETAIL(6),
    RESTAURANT(7),
    DASHBOARD(8),
    APPOINTMENTS(9),
    INVOICES(10),
    READERSDK(11),
    SIGNIN(12),
    TERMINAL_API(13),
    KDS_EXPO(14),
    RESTAURANT_MOBILE(15),
    BALANCE(16),
    FNBKIOSK(17),
    DEVAPP(18),
    TEAM(19),
    /**
     * Deprecated, but fromValue(20) still returns it, so old payloads carrying 20 keep decoding.
     */
    @Deprecated KIOSK(20),
    SQUID_KIOSK(21);

    /**
     * PROTO_2 syntax, with UNKNOWN (value 0) as the adapter's default constant.
     */
    public static final ProtoAdapter<Device$Product> ADAPTER = new ProductEnumAdapter(Device$Product.class, Syntax.PROTO_2, UNKNOWN);
    private final int value;

    private Device$Product(int i) {
        this.value = i;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * A single switch over the contiguous range 0–21. Any other integer, for example -1 or 22,
     * returns null rather than UNKNOWN.
     */
    public static Device$Product fromValue(int i) {
        switch (i) {
            case 0:
                return UNKNOWN;
            case 1:
                return NONE;
            case 2:
                return SINGLE_BINARY;
            case 3:
                return SQUARE;
            case 4:
                return REGISTER;
            case 5:
                return KDS;
            case 6:
                return RETAIL;
            case 7:
                return RESTAURANT;
            case 8:
                return DASHBOARD;
            case 9:
                return APPOINTMENTS;
            case 10:
                return INVOICES;
            case 11:
                return READERSDK;
            case 12:
                return SIGNIN;
            case 13:
                return TERMINAL_API;
            case 14:
                return KDS_EXPO;
            case 15:
                return RESTAURANT_MOBILE;
            case 16:
                return BALANCE;
            case 17:
                return FNBKIOSK;
            case 18:
                return DEVAPP;
            case 19:
                return TEAM;
            case 20:
                return KIOSK;
            case 21:
                return SQUID_KIOSK;
            default:
                return null;
        }
    }
}
