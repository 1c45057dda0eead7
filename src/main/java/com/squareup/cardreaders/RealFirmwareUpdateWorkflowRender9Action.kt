package com.squareup.cardreaders

import com.squareup.cardreader.UpdateProgress
import unnamed.RenderBuilder
import unnamed.UpdatingFirmware as AssetUpdatingState

internal class RealFirmwareUpdateWorkflowRender9Action(
  private val workflow: FirmwareUpdateWorkflow,
  private val message: UpdateProgress
) : (RenderBuilder, AssetUpdatingState) -> Unit {
  override fun invoke(
    render: RenderBuilder,
    updating: AssetUpdatingState
  ) {
    // The asset is looked up by the worker's own assetIndex. An index past the end gives null
    // rather than throwing. The state's retryCount is kept unchanged.
    render.state = AssetUpdatingState(
        worker = updating.worker,
        isBlocking = updating.isBlocking,
        percentage = workflow.assetStore.computeProgress(updating.worker.assets.getOrNull(
            updating.worker.assetIndex
        ), message.percentage),
        retryCount = updating.retryCount,
        ptsFirmwareVersion = updating.ptsFirmwareVersion,
        tmsCountryCode = updating.tmsCountryCode,
        cachedManifest = updating.cachedManifest
    )
  }
}
