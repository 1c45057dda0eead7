package com.squareup.protos.client.tarkin;

import com.squareup.wire.Message;

/**
 * Mutable holder for the three version numbers, filled by the version adapter's decode.
 */
public final class CommsProtocolVersionBuilder extends Message.Builder<AssetUpdateRequest.CommsProtocolVersion, CommsProtocolVersionBuilder> {
  public Integer transport;

  public Integer app;

  public Integer ep;

  @Override
  public AssetUpdateRequest.CommsProtocolVersion build() {
    // Any field left null stays null in the built message.
    return new AssetUpdateRequest.CommsProtocolVersion(transport, app, ep, buildUnknownFields());
  }
}
