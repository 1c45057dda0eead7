/*
 * Maps the wire integers of CreateAuthorizationType to their constants for Wire's enum decoding,
 * with null for any number outside 0 to 2.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class CreateAuthorizationTypeAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        AuthorizationParameters.CreateAuthorizationType.Companion.getClass();
        // Traced: 0 skips this block and returns DO_NOT_USE_CREATE_AUTH_TYPE, 1 gives PRE_AUTH, 2
        // gives SALE, and 5 returns null.
        if (i != 0) {
            if (i == 1) {
                return AuthorizationParameters.CreateAuthorizationType.PRE_AUTH;
            }
            if (i != 2) {
                return null;
            }
            return AuthorizationParameters.CreateAuthorizationType.SALE;
        }
        return AuthorizationParameters.CreateAuthorizationType.DO_NOT_USE_CREATE_AUTH_TYPE;
    }

    public CreateAuthorizationTypeAdapter(KClass kClass, Syntax syntax, WireEnum wireEnum) {
        super(kClass, syntax, wireEnum);
    }
}
