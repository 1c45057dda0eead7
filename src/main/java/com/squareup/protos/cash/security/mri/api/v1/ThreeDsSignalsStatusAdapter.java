/*
 * An EnumAdapter for ThreeDsSignals.Status. Its fromValue resolves an integer wire value to a
 * constant by delegating to ThreeDsSignalsStatusLookup. The constructor only forwards the enum
 * class, syntax and default constant to EnumAdapter.
 */
package com.squareup.protos.cash.security.mri.api.v1;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ThreeDsSignalsStatusAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        // Refers to the Status companion, which initialises the Status class, before the lookup
        // runs.
        ThreeDsSignals.Status.Companion.getClass();
        return ThreeDsSignalsStatusLookup.fromValue(i);
    }

    public ThreeDsSignalsStatusAdapter(KClass kClass, Syntax syntax, WireEnum wireEnum) {
        super(kClass, syntax, wireEnum);
    }
}
