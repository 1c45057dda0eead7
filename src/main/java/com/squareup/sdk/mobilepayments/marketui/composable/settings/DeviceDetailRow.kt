package com.squareup.sdk.mobilepayments.marketui.composable.settings

/**
 * Text shown in one row of device details.
 */
internal data class DeviceDetailRow(
  val primaryText: String,
  val secondaryText: String?,
  val sideText: String?,
)
