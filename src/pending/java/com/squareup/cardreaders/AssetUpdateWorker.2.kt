package com.squareup.cardreaders

import com.squareup.cardreader.EmptyMarker
import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.UpdateComplete
import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult
import com.squareup.protos.client.tarkin.Asset
import com.squareup.protos.client.tarkin.AssetEncodedBlockIndexTable
import com.squareup.workflow1.Worker
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import unnamed.AssetUpdateError
import unnamed.AssetUpdateResult
import unnamed.AssetUpdateSuccess

/**
 * Updates an attached cardreader with the passed in [Asset]s, one at a time.
 *
 * @param assets the series of updates that must be run to bring the firmware up to date
 * @param reader the active cardreader controller that will be updated
 */
class AssetUpdateWorker(
  private val assets: List<Asset>,
  private val reader: EmptyMarker,
) : Worker<AssetUpdateResult> {
  /**
   * Index of the asset currently being updated.
   */
  private var assetIndex = -1
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    // Any two AssetUpdateWorkers count as the same work, whatever their assets or reader.
    return otherWorker is AssetUpdateWorker
  }
  override fun run(): Flow<AssetUpdateResult> = flow {
    // An empty asset list completes the flow without emitting anything.
    for ((index, asset) in assets.withIndex()) {
      val updateResult = updateFirmwareWithAsset(index, asset)
      emit(updateResult)
      // The error is emitted before the loop stops, so collectors learn which asset failed and
      // what remains.
      if (updateResult is AssetUpdateError) {
        // Stop running updates as soon as we get an error.
        break
      }
    }
  }
  /**
   * Sends [asset] to the reader, waits for the update to complete and wraps the outcome in an
   * [AssetUpdateResult].
   */
  private suspend fun updateFirmwareWithAsset(
    assetIndex: Int,
    asset: Asset
  ): AssetUpdateResult {
    // Set before the update starts, so it names the asset in flight.
    this.assetIndex = assetIndex
    val result = asset.run {
      val update = FirmwareUpdateFeatureMessage.Update(
        header.toByteArray().toList(),
        encrypted_data.toByteArray().toList(),
        (block_index_table?.let {
            // A missing block index table is sent as an empty list.
            AssetEncodedBlockIndexTable.ADAPTER.encode(it)
        } ?: ByteArray(0)).toList(),
      )
      // awaitClose keeps the callback open until first() cancels the flow at the first
      // UpdateComplete.
      val updateComplete = callbackFlow {
        reader.updateFirmware(update) { trySend(it) }
        awaitClose()
      }
      updateComplete
        .filterIsInstance<UpdateComplete>()
        .first()
        .run {
          CrsFirmwareUpdateResult.swigToEnum(resultCode)
        }
    }
    // With 3 assets at index 1, success leaves assets[2] and an error leaves assets[1] and
    // assets[2].
    return when (result) {
      // Any reboot value other than NO means a reboot is required.
      CrsFirmwareUpdateResult.CRS_FWUP_RESULT_SUCCESS ->
        AssetUpdateSuccess(
          appliedUpdate = asset,
          rebootRequired = asset.requires_reboot != Asset.Reboot.NO,
          // Assets we still need to process. assetIndex tracks the last asset that was fully
          // processed.
          unprocessedAssets = assets.slice(assetIndex + 1 until assets.size)
        )
      else ->
        AssetUpdateError(
          assetUpdateStatusCode = result,
          // Assets that we still need to process, including the one that failed.
          unprocessedAssets = assets.slice(assetIndex until assets.size)
        )
    }
  }
}
