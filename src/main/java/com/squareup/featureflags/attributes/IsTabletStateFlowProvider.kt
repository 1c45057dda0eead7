/*
 * Supplies the device's screen-size information as a read-only StateFlow, resolving the lazily
 * injected device only when invoked.
 */
package com.squareup.featureflags.attributes

import com.squareup.utilities.ui.RealDevice
import dagger.Lazy
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.Device
import unnamed.DeviceScreenSizeInfo

class IsTabletStateFlowProvider(
  private val device: Lazy<Device>
) : () -> StateFlow<DeviceScreenSizeInfo> {
  /**
   * Each call requires the resolved device to be a RealDevice; any other Device makes the cast
   * throw ClassCastException.
   */
  override fun invoke(): StateFlow<DeviceScreenSizeInfo> =
    (device.get() as RealDevice).screenSize.asStateFlow()
}
