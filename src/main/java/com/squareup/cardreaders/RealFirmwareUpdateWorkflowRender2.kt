/*
 * Zeroes the asset store's progress counters and clears its finished flag.
 */
package com.squareup.cardreaders

internal fun FirmwareUpdateWorkflow.resetUploadProgress() {
  assetStore.totalSize = 0
  assetStore.baseOffset = 0
  assetStore.maxProgress = 0
  assetStore.startPercent = 0
  assetStore.finished = false
}
