/*
 * Enum adapter that turns a decoded integer into a RefreshKeyRequest.CompatibilityTest by handing
 * it to CompatibilityTestLookup.
 */
package com.squareup.protos.hieroglyph;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class CompatibilityTestAdapter extends EnumAdapter {
    public CompatibilityTestAdapter(KClass kClass, Syntax syntax, WireEnum wireEnum) {
        super(kClass, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        // Only touches the companion object; the returned constant comes from the lookup alone.
        RefreshKeyRequest.CompatibilityTest.Companion.getClass();
        return CompatibilityTestLookup.fromValue(i);
    }
}
