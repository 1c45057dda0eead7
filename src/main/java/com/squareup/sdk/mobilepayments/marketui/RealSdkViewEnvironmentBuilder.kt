/*
 * Builds the workflow view environment used by SDK screens. It layers the view registry, a service
 * key entry, the current screen size and the dialog helpers onto an empty environment.
 */
package com.squareup.sdk.mobilepayments.marketui

import com.squareup.utilities.ui.RealDevice as DeviceState
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry as KeyedEntryStore
import com.squareup.workflow1.ui.plus
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow
import unnamed.ConfigValues
import unnamed.Device
import unnamed.PosDialogHelpers
import unnamed.ServiceHolder

/**
 * Builds the [ViewEnvironment] from the view registry, the current device state and the
 * dialog helpers.
 */
class RealSdkViewEnvironmentBuilder @Inject constructor(
  private val device: Device,
  private val posDialogHelpers: PosDialogHelpers
) : SdkViewEnvironmentBuilder {

  /**
   * Starts from `EMPTY` and adds entries in order, with a later entry replacing an earlier one
   * that has the same key. Screen size is read once from the state flow's current value, so the
   * returned environment keeps that snapshot and does not follow later changes. The cast requires
   * `device` to be a `RealDevice`; any other implementation throws `ClassCastException`.
   */
  override fun buildViewEnvironment(viewRegistry: KeyedEntryStore): ViewEnvironment {
    return (ViewEnvironment.EMPTY + viewRegistry)
      .plus(KeyedEntryStore to ServiceHolder.KEY)
      .plus(ConfigValues.OrientationKey to (device as DeviceState).screenSize.asStateFlow().value)
      .plus(PosDialogHelpers.Key to posDialogHelpers)
  }
}
