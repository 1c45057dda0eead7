/*
 * Dagger factory that builds an AndroidPermissionChecker from injected providers. create only
 * stores the providers, and get resolves each one at call time and passes the values to
 * newInstance, which calls the constructor directly.
 */
package com.squareup.sdk.mobilepayments.shared.android

import android.app.Application
import dagger.internal.Factory
import dagger.internal.Provider
import unnamed.AndroidVersionProvider

internal class AndroidPermissionChecker_Factory private constructor(
  private val application: Provider<Application>,
  private val versionProvider: Provider<AndroidVersionProvider>,
) : Factory<AndroidPermissionChecker> {
  /**
   * Each call resolves both providers again and returns a new checker; nothing is cached here.
   */
  public override fun `get`(): AndroidPermissionChecker = newInstance(application.`get`(),
      versionProvider.`get`())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>,
        versionProvider: Provider<AndroidVersionProvider>): AndroidPermissionChecker_Factory =
        AndroidPermissionChecker_Factory(application, versionProvider)

    @JvmStatic
    public fun newInstance(application: Application, versionProvider: AndroidVersionProvider):
        AndroidPermissionChecker = AndroidPermissionChecker(application, versionProvider)
  }
}
