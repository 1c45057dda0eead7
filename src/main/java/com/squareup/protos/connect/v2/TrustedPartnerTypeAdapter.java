/*
 * Maps wire integers to TrustedPartnerDetails.Type constants for Wire's enum decoding, and returns
 * null for any number outside 0 to 2.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class TrustedPartnerTypeAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        TrustedPartnerDetails.Type.Companion.getClass();
        // Traced: 0 gives NO_TYPE, 1 gives PAYMENT_LINK, 2 gives THIRD_PARTY_TERMINAL, and 3 falls
        // through to null.
        if (i != 0) {
            if (i == 1) {
                return TrustedPartnerDetails.Type.PAYMENT_LINK;
            }
            if (i != 2) {
                return null;
            }
            return TrustedPartnerDetails.Type.THIRD_PARTY_TERMINAL;
        }
        return TrustedPartnerDetails.Type.NO_TYPE;
    }

    public TrustedPartnerTypeAdapter(KClass kClass, Syntax syntax, WireEnum wireEnum) {
        super(kClass, syntax, wireEnum);
    }
}
