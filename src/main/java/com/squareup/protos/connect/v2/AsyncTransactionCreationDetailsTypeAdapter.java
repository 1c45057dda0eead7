/*
 * Maps wire numbers to AsyncTransactionCreationDetails.Type constants for Wire's enum adapter by
 * handing each number to Lookup.fromValue.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class AsyncTransactionCreationDetailsTypeAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        // Only dereferences the companion; the returned class is discarded and does not affect the
        // result.
        AsyncTransactionCreationDetails.Type.Companion.getClass();
        return Lookup.fromValue(i);
    }

    public AsyncTransactionCreationDetailsTypeAdapter(KClass kClass, Syntax syntax, WireEnum wireEnum) {
        super(kClass, syntax, wireEnum);
    }
}
