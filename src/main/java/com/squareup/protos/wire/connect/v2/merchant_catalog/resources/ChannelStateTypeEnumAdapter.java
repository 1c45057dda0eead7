/*
 * Converts wire numbers into ChannelStateType constants so Wire can decode the enum; only the
 * numbers 0, 1 and 2 have matches.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class ChannelStateTypeEnumAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        switch (i) {
            case 0:
                return ChannelIntegration.ChannelStateType.CHANNEL_STATE_DO_NOT_USE;
            case 1:
                return ChannelIntegration.ChannelStateType.DISABLED;
            case 2:
                return ChannelIntegration.ChannelStateType.ENABLED;
            default:
                // Any other number, whether negative or 3 and above, gives null, which Wire's
                // EnumAdapter reports as EnumConstantNotFoundException.
                return null;
        }
    }

    public ChannelStateTypeEnumAdapter(KClass kClass, Syntax syntax, WireEnum wireEnum) {
        super(kClass, syntax, wireEnum);
    }
}
