/*
 * Translates wire integers into IssuerInstallmentType constants for Wire's enum decoding, and
 * returns null for any number other than 0, 1 and 2.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class IssuerInstallmentTypeAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        IssuerInstallmentDetails.IssuerInstallmentType.Companion.getClass();
        // Traced: 0 returns NO_INSTALLMENTS, 1 returns FIXED, 2 returns REVOLVING, and 4 reaches
        // the null return.
        if (i != 0) {
            if (i == 1) {
                return IssuerInstallmentDetails.IssuerInstallmentType.FIXED;
            }
            if (i != 2) {
                return null;
            }
            return IssuerInstallmentDetails.IssuerInstallmentType.REVOLVING;
        }
        return IssuerInstallmentDetails.IssuerInstallmentType.NO_INSTALLMENTS;
    }

    public IssuerInstallmentTypeAdapter(KClass kClass, Syntax syntax, WireEnum wireEnum) {
        super(kClass, syntax, wireEnum);
    }
}
