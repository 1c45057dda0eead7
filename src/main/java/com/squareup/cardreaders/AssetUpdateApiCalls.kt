package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.protos.client.tarkin.AssetUpdateRequest
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import com.squareup.protos.client.tarkin.ReaderType
import okio.ByteString.Companion.toByteString
import unnamed.ApiResult
import unnamed.AssetUpdateApi

/**
 * Sends the reader's [manifest] to the asset update service and waits for its answer. The server's reader
 * type is the one of the same name (UNKNOWN where it has none). Written from its caller, the firmware update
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
      ReaderType.entries.firstOrNull { it.name == readerType.name } ?: ReaderType.UNKNOWN
    )
  ).awaitReceivedResponse()
