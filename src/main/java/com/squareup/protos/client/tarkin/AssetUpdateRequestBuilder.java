package com.squareup.protos.client.tarkin;

import com.squareup.wire.Message;

import okio.ByteString;

/**
 * Mutable holder that the request adapter fills during decode before calling build.
 */
public final class AssetUpdateRequestBuilder extends Message.Builder<AssetUpdateRequest, AssetUpdateRequestBuilder> {
  public ReaderType reader_type;

  public ByteString manifest;

  public AssetUpdateRequest.CommsProtocolVersion libcardreader_comms_version;

  @Override
  public AssetUpdateRequest build() {
    // Arguments follow the message constructor's order, not the order the fields are declared in.
    return new AssetUpdateRequest(manifest, libcardreader_comms_version, reader_type, buildUnknownFields());
  }
}
