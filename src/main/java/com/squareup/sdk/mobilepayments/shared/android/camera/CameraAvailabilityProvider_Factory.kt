/*
 * Stateless Dagger factory object; create returns the singleton itself, while get and newInstance
 * each construct a new CameraAvailabilityProvider.
 */
package com.squareup.sdk.mobilepayments.shared.android.camera

import dagger.internal.Factory

public object CameraAvailabilityProvider_Factory : Factory<CameraAvailabilityProvider> {
  public override fun `get`(): CameraAvailabilityProvider = newInstance()

  @JvmStatic
  public fun create(): CameraAvailabilityProvider_Factory = this

  @JvmStatic
  public fun newInstance(): CameraAvailabilityProvider = CameraAvailabilityProvider()
}
