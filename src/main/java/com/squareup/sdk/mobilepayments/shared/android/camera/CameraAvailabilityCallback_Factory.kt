/*
 * Dagger factory for CameraAvailabilityCallback. create stores the provider and application
 * providers, and get resolves both on each call and hands them to newInstance, which invokes the
 * constructor.
 */
package com.squareup.sdk.mobilepayments.shared.android.camera

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Provider

public class CameraAvailabilityCallback_Factory private constructor(
  private val cameraAvailabilityProvider: Provider<CameraAvailabilityProvider>,
  private val application: Provider<Application>,
) : Factory<CameraAvailabilityCallback> {
  /**
   * Each call builds a new callback, so one instance's registration is independent of another's.
   */
  public override fun `get`(): CameraAvailabilityCallback = newInstance(cameraAvailabilityProvider.`get`(),
      application.`get`())

  public companion object {
    @JvmStatic
    public fun create(cameraAvailabilityProvider: Provider<CameraAvailabilityProvider>,
        application: Provider<Application>): CameraAvailabilityCallback_Factory =
        CameraAvailabilityCallback_Factory(cameraAvailabilityProvider, application)

    @JvmStatic
    public fun newInstance(cameraAvailabilityProvider: CameraAvailabilityProvider,
        application: Application): CameraAvailabilityCallback =
        CameraAvailabilityCallback(cameraAvailabilityProvider, application)
  }
}
