/*
 * A switch maps the integers 1 through 10 to ExternalSquareProduct constants and returns null for
 * any other value.
 */
package com.squareup.protos.connect.v2;

public final class ExternalSquareProductMapper {
    public static ApplicationDetails.ExternalSquareProduct fromValue(int i) {
        // There is no case 0, so unlike ServerCompletedBrandMapper, a zero on the wire has no
        // constant and yields null.
        switch (i) {
            case 1:
                return ApplicationDetails.ExternalSquareProduct.APPOINTMENTS;
            case 2:
                return ApplicationDetails.ExternalSquareProduct.ECOMMERCE_API;
            case 3:
                return ApplicationDetails.ExternalSquareProduct.INVOICES;
            case 4:
                return ApplicationDetails.ExternalSquareProduct.ONLINE_STORE;
            case 5:
                return ApplicationDetails.ExternalSquareProduct.OTHER;
            case 6:
                return ApplicationDetails.ExternalSquareProduct.RESTAURANTS;
            case 7:
                return ApplicationDetails.ExternalSquareProduct.RETAIL;
            case 8:
                return ApplicationDetails.ExternalSquareProduct.SQUARE_POS;
            case 9:
                return ApplicationDetails.ExternalSquareProduct.TERMINAL_API;
            case 10:
                return ApplicationDetails.ExternalSquareProduct.VIRTUAL_TERMINAL;
            default:
                // Out-of-range values, for example 0 or 11, produce null instead of an exception.
                return null;
        }
    }
}
