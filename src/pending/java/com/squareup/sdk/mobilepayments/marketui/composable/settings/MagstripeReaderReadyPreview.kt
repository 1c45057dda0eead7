/*
 * Renders the device details screen in a preview for a ready magstripe reader, passing null as the
 * last argument.
 */
package com.squareup.sdk.mobilepayments.marketui.composable.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.marketui.composable.magstripeReaderReady
import com.squareup.sdk.mobilepayments.settings.MobileSettingsSdkScreen

@Preview
@Composable
private fun MagstripeReaderReadyPreview() {
  val readerInfo = magstripeReaderReady
  // Uses the faulty preview's argument order, filled with the magstripe function objects.
  DeviceDetailsMarketScreen(MobileSettingsSdkScreen.DeviceDetailsScreen(MagstripeReaderReadyPreview1, readerInfo, MagstripeReaderReadyPreview2, MagstripeReaderReadyPreview3, MagstripeReaderReadyPreview4, null))
}
