package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.ReaderMessage
import com.squareup.protos.client.tarkin.Asset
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

/**
 * Iterates over all assets and updates the reader firmware one by
 * one and emits progress with every completed step.
 */
internal class AssetUpdateWorker(
  private val assets: List<Asset>,
  private val reader: CardreaderMessenger,
) {
  fun run(): Flow<AssetUpdateResult> {
    return flow {
      assets.forEachIndexed { index, asset ->
        val updateResult = updateFirmwareWithAsset(index, asset).also { emit(it) }
        when {
          // An error ends the flow after it is emitted, so AssetUpdateComplete is never sent.
          updateResult is AssetUpdateError -> return@flow
          // A reboot with assets still left also stops early. For example, with three assets and a
          // reboot after the first, only one result is emitted.
          updateResult is AssetUpdateSuccess &&
            updateResult.requiresReboot && updateResult.remainingAssets.isNotEmpty() -> return@flow
        }
      }
      // Any value other than NO counts as needing a reboot.
      val requiresReboot = assets.any { it.requires_reboot != Asset.Reboot.NO }
      emit(AssetUpdateComplete(requiresReboot))
    }
  }

  private suspend fun updateFirmwareWithAsset(index: Int, asset: Asset): AssetUpdateResult {
    val update = FirmwareUpdateFeatureMessage.Update(asset)
    // first() cancels the callbackFlow after the first result, which disposes the subscription.
    return updateComplete(update)
      .filterIsInstance<AssetUpdateResult>()
      .first()
  }

  private fun updateComplete(update: FirmwareUpdateFeatureMessage.Update): Flow<ReaderMessage.ReaderOutput> {
    return callbackFlow {
      val subscription = reader.responses
        .subscribe {
          trySend(it)
        }
      // Subscribing before sending means a response that arrives right away is not missed.
      reader.send(update)
      awaitClose { subscription.dispose() }
    }
  }
}
