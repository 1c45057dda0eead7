package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.protos.client.tarkin.AssetUpdateRequest
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import okio.ByteString.Companion.toByteString
import unnamed.ApiResult
import unnamed.AssetUpdateApi
import unnamed.CardreaderTypeMapper

/**
 * Sends the reader's [manifest] to the asset update service and waits for its answer. The server's reader
 * type is `CardreaderTypeMapper`'s. Written from its caller, the firmware update
 * workflow.
 */
internal suspend fun AssetUpdateApi.getUpdatedConfigsManifest(
  manifest: ByteArray,
  readerType: CardreaderType
): ApiResult<AssetUpdateResponse> =
  updateAssets(
    AssetUpdateRequest(
      manifest.toByteString(),
      null,
      CardreaderTypeMapper.toReaderType(readerType)
    )
  ).awaitReceivedResponse()
