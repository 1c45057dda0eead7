/*
 * Maps wire numbers 0 through 7 to PaymentMethod.PaymentMethodType constants so that Wire's enum
 * adapter can decode payment method types.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class PaymentMethodTypeAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        PaymentMethod.PaymentMethodType.Companion.getClass();
        // Each case returns at once, so nothing falls through; for example, 3 gives CASH_APP_PAY
        // and 7 gives OPEN_BANKING.
        switch (i) {
            case 0:
                return PaymentMethod.PaymentMethodType.DO_NOT_USE;
            case 1:
                return PaymentMethod.PaymentMethodType.ACH;
            case 2:
                return PaymentMethod.PaymentMethodType.AFTERPAY;
            case 3:
                return PaymentMethod.PaymentMethodType.CASH_APP_PAY;
            case 4:
                return PaymentMethod.PaymentMethodType.CARD_PRESENT;
            case 5:
                return PaymentMethod.PaymentMethodType.CARD_NOT_PRESENT;
            case 6:
                return PaymentMethod.PaymentMethodType.GIFT_CARD;
            case 7:
                return PaymentMethod.PaymentMethodType.OPEN_BANKING;
            // Numbers below 0 or above 7 give null, which Wire's EnumAdapter turns into an
            // EnumConstantNotFoundException while decoding.
            default:
                return null;
        }
    }

    public PaymentMethodTypeAdapter(KClass kClass, Syntax syntax, WireEnum wireEnum) {
        super(kClass, syntax, wireEnum);
    }
}
