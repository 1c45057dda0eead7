/*
 * Keeps a single tipping-enabled flag and builds the nested TippingSettings message from it
 * together with any collected unknown fields.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

public final class TippingSettingsBuilder extends Message.Builder<ThirdPartyTerminalCreationDetails.TippingSettings, TippingSettingsBuilder> {
    public Boolean tippingEnabled;

    @Override
    public final ThirdPartyTerminalCreationDetails.TippingSettings build() {
        return new ThirdPartyTerminalCreationDetails.TippingSettings(tippingEnabled, buildUnknownFields());
    }
}
