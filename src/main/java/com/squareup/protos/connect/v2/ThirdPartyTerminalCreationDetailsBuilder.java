/*
 * Holds a terminal id and a tipping settings submessage. It builds a
 * ThirdPartyTerminalCreationDetails message from them plus the collected unknown fields.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.Message;

public final class ThirdPartyTerminalCreationDetailsBuilder extends Message.Builder<ThirdPartyTerminalCreationDetails, ThirdPartyTerminalCreationDetailsBuilder> {
    public String terminalId;
    public ThirdPartyTerminalCreationDetails.TippingSettings tippingSettings;

    @Override
    public final ThirdPartyTerminalCreationDetails build() {
        return new ThirdPartyTerminalCreationDetails(terminalId, tippingSettings, buildUnknownFields());
    }
}
