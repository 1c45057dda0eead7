/*
 * Maps the wire integers 0 through 14 to ServerCompletedBrand constants with one switch and
 * returns null for any other value.
 */
package com.squareup.protos.common.tender;

public final class ServerCompletedBrandMapper {
    /**
     * Static and stateless, so ServerCompletedBrandAdapter.fromValue can call it directly with the
     * raw enum number read from the wire.
     */
    public static ServerCompleted.ServerCompletedBrand fromValue(int i) {
        switch (i) {
            case 0:
                // Zero maps to UNKNOWN, so an unset or default value still decodes to a constant.
                return ServerCompleted.ServerCompletedBrand.UNKNOWN;
            case 1:
                return ServerCompleted.ServerCompletedBrand.ALIPAY;
            case 2:
                return ServerCompleted.ServerCompletedBrand.CASH_APP;
            case 3:
                return ServerCompleted.ServerCompletedBrand.PAYPAY;
            case 4:
                return ServerCompleted.ServerCompletedBrand.AFTERPAY;
            case 5:
                return ServerCompleted.ServerCompletedBrand.AU_PAY;
            case 6:
                return ServerCompleted.ServerCompletedBrand.WECHAT_PAY;
            case 7:
                return ServerCompleted.ServerCompletedBrand.D_BARAI;
            case 8:
                return ServerCompleted.ServerCompletedBrand.RAKUTEN_PAY;
            case 9:
                return ServerCompleted.ServerCompletedBrand.MERPAY;
            case 10:
                // ALIPAY_PLUS at 10 is a different constant from ALIPAY at 1.
                return ServerCompleted.ServerCompletedBrand.ALIPAY_PLUS;
            case 11:
                // MER_PAY at 11 and MERPAY at 9 are two separate constants, and each number maps
                // to exactly one of them.
                return ServerCompleted.ServerCompletedBrand.MER_PAY;
            case 12:
                return ServerCompleted.ServerCompletedBrand.STORED_VALUE;
            case 13:
                // In the same way, CASH_LOCAL at 13 and LOCAL_CASH at 14 are distinct constants.
                return ServerCompleted.ServerCompletedBrand.CASH_LOCAL;
            case 14:
                return ServerCompleted.ServerCompletedBrand.LOCAL_CASH;
            default:
                // Any number outside 0 to 14, for example 15 or -1, yields null instead of
                // throwing.
                return null;
        }
    }
}
