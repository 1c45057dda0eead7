package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * Which of the reader's firmware images a version belongs to. Written from its callers: the
 * constants the tree names, in the order it first lists them.
 */
@Serializable
enum class FirmwareAsset {
  FIRMWARE_UPDATE_VERSION_INFO_K21,
  FIRMWARE_UPDATE_VERSION_INFO_K450_CPU1,
  FIRMWARE_UPDATE_VERSION_INFO_STM32U5,
}
