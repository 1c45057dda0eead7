package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import unnamed.AssetUpdatingState
import unnamed.RenderBuilder

internal class RealFirmwareUpdateWorkflowRender9Action(
  private val workflow: RealFirmwareUpdateWorkflow,
  private val message: FirmwareUpdateFeatureOutput.UpdateProgress
) : (RenderBuilder, AssetUpdatingState) -> Unit {
  override fun invoke(
    render: RenderBuilder,
    updating: AssetUpdatingState
  ) {
    // The asset is looked up by the worker's own assetIndex. An index past the end gives null
    // rather than throwing. The state's assetIndex is kept unchanged.
    render.state = AssetUpdatingState(
        worker = updating.worker,
        isBlocking = updating.isBlocking,
        progress = workflow.uploadProgress.computeProgress(asset = updating.worker.assets.getOrNull(
            updating.worker.assetIndex
        ), progress = message.percentage),
        assetIndex = updating.assetIndex,
        ptsFirmwareVersion = updating.ptsFirmwareVersion,
        tmsCountryCode = updating.tmsCountryCode,
        receivedManifest = updating.receivedManifest
    )
  }
}
