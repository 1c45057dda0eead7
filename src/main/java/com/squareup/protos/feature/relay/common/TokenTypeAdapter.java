/*
 * Enum adapter that turns a decoded integer into a Token.Type by handing it to TokenTypeLookup.
 */
package com.squareup.protos.feature.relay.common;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class TokenTypeAdapter extends EnumAdapter {
    public TokenTypeAdapter(KClass kClass, Syntax syntax, WireEnum wireEnum) {
        super(kClass, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        // Only touches the companion object; the result comes entirely from the lookup call.
        Token.Type.Companion.getClass();
        return TokenTypeLookup.fromValue(i);
    }
}
