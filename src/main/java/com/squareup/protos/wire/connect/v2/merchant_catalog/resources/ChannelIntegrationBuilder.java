/*
 * Holds a channel integration's name and state and builds a ChannelIntegration with the gathered
 * unknown fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.Message;

public final class ChannelIntegrationBuilder extends Message.Builder<ChannelIntegration, ChannelIntegrationBuilder> {
    public String name;
    public ChannelIntegration.ChannelStateType state;

    @Override // com.squareup.wire.Message.Builder
    public final ChannelIntegration build() {
        return new ChannelIntegration(this.name, this.state, buildUnknownFields());
    }
}
