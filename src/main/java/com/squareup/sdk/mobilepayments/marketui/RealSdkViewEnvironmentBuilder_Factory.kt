/*
 * Dagger factory that builds the view environment builder from providers of the device and the
 * dialog helpers.
 */
package com.squareup.sdk.mobilepayments.marketui

import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic
import unnamed.Device
import unnamed.PosDialogHelpers

public class RealSdkViewEnvironmentBuilder_Factory private constructor(
  private val device: Provider<Device>,
  private val posDialogHelpers: Provider<PosDialogHelpers>
) : Factory<RealSdkViewEnvironmentBuilder> {
  /**
   * Both providers are resolved again on each `get()`, so every call builds a new instance.
   */
  public override fun `get`(): RealSdkViewEnvironmentBuilder = newInstance(device.`get`(),
      posDialogHelpers.`get`())

  public companion object {
    @JvmStatic
    public fun create(device: Provider<Device>, posDialogHelpers: Provider<PosDialogHelpers>):
        RealSdkViewEnvironmentBuilder_Factory = RealSdkViewEnvironmentBuilder_Factory(device,
        posDialogHelpers)

    @JvmStatic
    public fun newInstance(device: Device, posDialogHelpers: PosDialogHelpers):
        RealSdkViewEnvironmentBuilder = RealSdkViewEnvironmentBuilder(device, posDialogHelpers)
  }
}
