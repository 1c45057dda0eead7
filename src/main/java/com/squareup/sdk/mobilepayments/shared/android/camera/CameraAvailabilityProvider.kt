/*
 * Keeps the latest camera availability and publishes its inverse as an in-use stream that replays
 * the newest value to subscribers.
 */
package com.squareup.sdk.mobilepayments.shared.android.camera

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import javax.inject.Inject

class CameraAvailabilityProvider @Inject constructor() {

  private var isCameraAvailable = true

  /**
   * Starts at false to match the initially available flag.
   */
  private val relay = BehaviorRelay.createDefault(false)
  private val isCameraInUse: Observable<Boolean> = relay

  private fun isInUse() = !isCameraAvailable

  fun setCameraAvailable(isAvailable: Boolean) {
    isCameraAvailable = isAvailable
    relay.accept(isInUse())
  }

  fun isCameraInUse(): Observable<Boolean> {
    return isCameraInUse
  }
}
