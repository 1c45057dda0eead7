/*
 * Sends a list of firmware assets to a card reader one at a time and emits each outcome as a
 * worker output. For each asset, run builds an update message, sends it through the messenger and
 * waits for the first completion reply. It stops early on an error, or on a success that needs a
 * reboot while assets remain. A final completion is emitted only when no early stop happens.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.UpdateComplete
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult
import com.squareup.protos.client.tarkin.Asset
import com.squareup.protos.client.tarkin.AssetEncodedBlockIndexTable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import unnamed.AssetUpdateComplete
import unnamed.AssetUpdateError
import unnamed.AssetUpdateResult
import unnamed.AssetUpdateSuccess
import com.squareup.workflow1.Worker

/**
 * Iterates over all assets and updates the reader firmware one by
 * one and emits progress with every completed step.
 */
internal class AssetUpdateWorker(
  internal val assets: List<Asset>,
  private val reader: CardreaderMessenger,
) : Worker<AssetUpdateResult> {
  /**
   * Index of the asset currently being updated.
   */
  internal var assetIndex = -1
  /**
   * Any other AssetUpdateWorker counts as the same work, whatever its asset list.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean = otherWorker is AssetUpdateWorker

  override fun run(): Flow<AssetUpdateResult> {
    return flow {
      assets.forEachIndexed { index, asset ->
        val updateResult = updateFirmwareWithAsset(index, asset).also { emit(it) }
        when {
          updateResult is AssetUpdateError -> return@flow
          // With three assets, a success at index 0 that needs a reboot carries the two later
          // assets. The flow then ends without emitting AssetUpdateComplete.
          updateResult is AssetUpdateSuccess &&
            updateResult.requiresReboot && updateResult.remainingAssets.isNotEmpty() -> return@flow
        }
      }
      val requiresReboot = assets.any { it.requires_reboot != Asset.Reboot.NO }
      emit(AssetUpdateComplete(requiresReboot))
    }
  }

  private suspend fun updateFirmwareWithAsset(index: Int, asset: Asset): AssetUpdateResult {
    this.assetIndex = index
    val update = FirmwareUpdateFeatureMessage.Update(
      asset.header.toByteArray().toList(),
      asset.encrypted_data.toByteArray().toList(),
      (asset.block_index_table?.let { AssetEncodedBlockIndexTable.ADAPTER.encode(it) } ?: ByteArray(0)).toList(),
    )
    val result = updateComplete(update)
      .filterIsInstance<UpdateComplete>()
      .first()
      .run { CrsFirmwareUpdateResult.swigToEnum(resultCode) }
    return when (result) {
      CrsFirmwareUpdateResult.CRS_FWUP_RESULT_SUCCESS ->
        AssetUpdateSuccess(asset, asset.requires_reboot != Asset.Reboot.NO, assets.slice(index + 1 until assets.size))
      else -> AssetUpdateError(result, assets.slice(index until assets.size))
    }
  }

  private fun updateComplete(update: FirmwareUpdateFeatureMessage.Update): Flow<ReaderMessage.ReaderOutput> {
    return callbackFlow {
      // Subscribing before sending means a quick reply is not missed. first() cancels the flow
      // after one UpdateComplete, and awaitClose then disposes the subscription.
      val subscription = reader.responses
        .subscribe {
          trySend(it)
        }
      reader.send(update)
      awaitClose { subscription.dispose() }
    }
  }
}
