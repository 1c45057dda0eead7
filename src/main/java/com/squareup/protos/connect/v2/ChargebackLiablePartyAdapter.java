/*
 * Turns a wire integer into a ChargebackLiableParty constant for Wire's enum decoding, and returns
 * null for any number it does not list.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ChargebackLiablePartyAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        AuthenticationResult.ChargebackLiableParty.Companion.getClass();
        // Traced: 0 skips this block and gives DO_NOT_USE_CHARGEBACK_LIABLE_REASON, 1 gives
        // SELLER_LIABILITY, 2 gives ISSUER_LIABILITY, and 3 or -1 reach the null return.
        if (i != 0) {
            if (i == 1) {
                return AuthenticationResult.ChargebackLiableParty.SELLER_LIABILITY;
            }
            if (i != 2) {
                return null;
            }
            return AuthenticationResult.ChargebackLiableParty.ISSUER_LIABILITY;
        }
        return AuthenticationResult.ChargebackLiableParty.DO_NOT_USE_CHARGEBACK_LIABLE_REASON;
    }

    public ChargebackLiablePartyAdapter(KClass kClass, Syntax syntax, WireEnum wireEnum) {
        super(kClass, syntax, wireEnum);
    }
}
