/*
 * Converts wire integers into UpdateAuthorizationType constants for Wire's enum decoding; only 0
 * and 1 are recognised.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class UpdateAuthorizationTypeAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        AuthorizationParameters.UpdateAuthorizationType.Companion.getClass();
        // Traced: 0 returns DO_NOT_USE_UPDATE_AUTH_TYPE, 1 returns INC_AUTH, and 2 or any other
        // number returns null.
        if (i != 0) {
            if (i != 1) {
                return null;
            }
            return AuthorizationParameters.UpdateAuthorizationType.INC_AUTH;
        }
        return AuthorizationParameters.UpdateAuthorizationType.DO_NOT_USE_UPDATE_AUTH_TYPE;
    }

    public UpdateAuthorizationTypeAdapter(KClass kClass, Syntax syntax, WireEnum wireEnum) {
        super(kClass, syntax, wireEnum);
    }
}
