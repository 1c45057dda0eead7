/*
 * Wire enum of product identifiers, each bound to a fixed wire number that getValue returns and
 * fromValue reverses. The numbers run from -1 to 13, and OTHER (7) is declared last, so
 * declaration order and ordinal() do not match the wire numbers.
 */
package com.squareup.protos.wire.connect.v2.common;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.ProductEnumAdapter;

public enum Product implements WireEnum {
    PRODUCT_DO_NOT_USE(-1),
    SQUARE_POS(0),
    EXTERNAL_API(1),
    BILLING(2),
    APPOINTMENTS(3),
    INVOICES(4),
    ONLINE_STORE(5),
    PAYROLL(6),
    DASHBOARD(8),
    ITEM_LIBRARY_IMPORT(9),
    RETAIL(10),
    RESTAURANT(11),
    CUSTOMERS_DIRECTORY(12),
    CHANNELS(13),
    OTHER(7);

    /**
     * The adapter receives SQUARE_POS, the constant numbered 0, rather than PRODUCT_DO_NOT_USE,
     * whose number is -1.
     */
    public static final ProtoAdapter<Product> ADAPTER = new ProductEnumAdapter(Product.class, Syntax.PROTO_2, Product.SQUARE_POS);
    private final int value;

    Product(int value) {
        this.value = value;
    }

    /**
     * Explicit cases cover -1 through 13. Any other number, such as 14, returns null rather than a
     * constant.
     */
    public static Product fromValue(int value) {
        switch (value) {
            case -1:
                return PRODUCT_DO_NOT_USE;
            case 0:
                return SQUARE_POS;
            case 1:
                return EXTERNAL_API;
            case 2:
                return BILLING;
            case 3:
                return APPOINTMENTS;
            case 4:
                return INVOICES;
            case 5:
                return ONLINE_STORE;
            case 6:
                return PAYROLL;
            case 7:
                return OTHER;
            case 8:
                return DASHBOARD;
            case 9:
                return ITEM_LIBRARY_IMPORT;
            case 10:
                return RETAIL;
            case 11:
                return RESTAURANT;
            case 12:
                return CUSTOMERS_DIRECTORY;
            case 13:
                return CHANNELS;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
