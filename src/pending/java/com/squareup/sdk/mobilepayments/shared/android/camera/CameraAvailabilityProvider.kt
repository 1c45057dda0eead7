package com.squareup.sdk.mobilepayments.shared.android.camera

import javax.inject.Inject
import unnamed.ValueRelay
import unnamed.ValueStream

/**
 * Emits whether the camera is in use, the inverse of availability.
 */
class CameraAvailabilityProvider @Inject constructor() {

  private var isCameraAvailable = true

  /**
   * Starts as false to match the initial available state.
   */
  private val relay = ValueRelay.withInitialValue(false)
  private val isCameraInUse: ValueStream<Boolean> = relay

  private fun isInUse() = !isCameraAvailable

  fun setCameraAvailable(isAvailable: Boolean) {
    isCameraAvailable = isAvailable
    relay.accept(isInUse())
  }

  fun isCameraInUse(): ValueStream<Boolean> {
    return isCameraInUse
  }
}
