/*
 * Builds a new MobilePaymentsSdkComponent through Dagger's factory on every call, so callers that
 * need one shared graph must keep the returned component.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application
import unnamed.AppServiceProvider
import unnamed.ScopeListener2

internal object MobilePaymentsSdkComponentFactory {
  fun create(
    application: Application,
    applicationId: String,
    crashReporter: ScopeListener2,
    appServiceProvider: AppServiceProvider
  ): MobilePaymentsSdkComponent {
    return DaggerMobilePaymentsSdkComponent.factory()
      .create(application, applicationId, crashReporter, appServiceProvider)
  }
}
