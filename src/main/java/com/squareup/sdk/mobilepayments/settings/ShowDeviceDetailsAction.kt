/*
 * Opens the detail view for one reader by switching to ShowDeviceDetails. It keeps the existing
 * device list and stores only that reader's id, not the ReaderInfo itself.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.settings.RealSettingsWorkflow.SettingsState
import unnamed.RenderBuilder

internal object ShowDeviceDetailsAction : (RenderBuilder, ReaderInfo) -> Unit {
  override fun invoke(
    builder: RenderBuilder,
    reader: ReaderInfo
  ) {
    builder.state = SettingsState.ShowDeviceDetails(
        (builder.state as SettingsState).devices,
        reader.id
    )
  }
}
