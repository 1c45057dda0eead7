package com.squareup.sdk.mobilepayments.marketui

import com.squareup.utilities.ui.DeviceState
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ConfigValues
import unnamed.Device
import unnamed.KeyedEntryStore
import unnamed.PosDialogHelpers
import unnamed.ServiceHolder
import unnamed.ViewEnvironment
import unnamed.ViewUtils

/**
 * Builds the [ViewEnvironment] from the view registry, the current device state and the
 * dialog helpers.
 */
class RealSdkViewEnvironmentBuilder @Inject constructor(
  private val device: Device,
  private val posDialogHelpers: PosDialogHelpers
) : SdkViewEnvironmentBuilder {

  override fun buildViewEnvironment(viewRegistry: KeyedEntryStore): ViewEnvironment {
    // Registry entries go in first, then the fixed keys. The orientation is the flow's value right
    // now, not the flow itself, so later rotations need a rebuild. The device must also be a
    // DeviceState, or the cast throws ClassCastException.
    return ViewUtils.plusIfAbsent(ViewEnvironment.EMPTY, viewRegistry)
      .withEntry(ConfigValues.SharedServiceKey to ServiceHolder.sharedService)
      .withEntry(ConfigValues.OrientationKey to (device as DeviceState).orientation.asStateFlow().value)
      .withEntry(PosDialogHelpers.Key to posDialogHelpers)
  }
}
