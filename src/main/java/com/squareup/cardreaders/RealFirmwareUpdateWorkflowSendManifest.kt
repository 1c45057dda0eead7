/*
 * Builds an AssetUpdateRequest from the raw manifest bytes, the protocol versions in
 * CardreaderProtocolConstants and the reader type. It then suspends until the asset update API
 * answers and returns that success or failure.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.protos.client.tarkin.AssetUpdateRequest
import com.squareup.protos.client.tarkin.AssetUpdateRequestBuilder
import com.squareup.protos.client.tarkin.CommsProtocolVersionBuilder
import okio.ByteString
import unnamed.CardreaderProtocolConstants
import unnamed.toReaderType
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import unnamed.StandardSuccessOrFailure

/**
 * Sends the reader's manifest to the server and waits for the asset update response.
 */
internal suspend fun FirmwareUpdateWorkflow.sendManifest(
  manifest: ByteArray,
  cardreaderType: CardreaderType
): StandardSuccessOrFailure<AssetUpdateResponse> {
  // The transport, app and ep versions are gathered into one CommsProtocolVersion that goes into
  // the request as libcardreader_comms_version.
  val commsProtocolVsn: AssetUpdateRequest.CommsProtocolVersion = CommsProtocolVersionBuilder()
      .also {
        it.transport = CardreaderProtocolConstants.transportProtocolVersion
        it.app = CardreaderProtocolConstants.appProtocolVersion
        it.ep = CardreaderProtocolConstants.epProtocolVersion
      }
      .build()

  val request = AssetUpdateRequestBuilder().also {
    // ByteString.of copies the array, so later changes to manifest do not reach the request.
    it.manifest = ByteString.of(*manifest)
    it.libcardreader_comms_version = commsProtocolVsn
    it.reader_type = cardreaderType.toReaderType()
  }.build()
  // The caller suspends here; the result wraps either an AssetUpdateResponse or a failure.
  return assetUpdateApi.updateAssets(request).awaitSuccessOrFailure()
}
