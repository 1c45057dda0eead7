package com.squareup.protos.client.tarkin;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

/**
 * Mutable holder for decoding a response; the asset list starts empty so decode can append to it
 * without a null check.
 */
public final class AssetUpdateResponseBuilder extends Message.Builder<AssetUpdateResponse, AssetUpdateResponseBuilder> {
  public List assets;

  public AssetUpdateResponse.AppUpdate app_update;

  public AssetUpdateResponseBuilder() {
    // A mutable list is needed because decode adds elements to it one at a time.
    this.assets = Internal.newMutableList();
  }

  @Override
  public AssetUpdateResponse build() {
    return new AssetUpdateResponse(assets, app_update, buildUnknownFields());
  }
}
