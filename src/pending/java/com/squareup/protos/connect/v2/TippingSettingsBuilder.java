package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

public final class TippingSettingsBuilder extends Message.Builder {
    /**
     * Null means unset, as distinct from an explicit false.
     */
    public Boolean tippingEnabled;

    @Override
    public final Message build() {
        return new ThirdPartyTerminalCreationDetails.TippingSettings(tippingEnabled, buildUnknownFields());
    }
}
