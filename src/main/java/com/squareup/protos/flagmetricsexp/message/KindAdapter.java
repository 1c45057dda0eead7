/*
 * Enum adapter that turns a decoded integer into an EvaluationReason.Kind by handing it to
 * KindLookup.
 */
package com.squareup.protos.flagmetricsexp.message;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class KindAdapter extends EnumAdapter {
    public KindAdapter(KClass kClass, Syntax syntax, WireEnum wireEnum) {
        super(kClass, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        // Only touches the companion object; the result comes entirely from KindLookup.
        EvaluationReason.Kind.Companion.getClass();
        return KindLookup.fromValue(i);
    }
}
