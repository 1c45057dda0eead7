/*
 * Contract for building the SDK component from the application, application ID, crash reporter and
 * app service provider, and for building the init log event from an environment name and start
 * uptime.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application

import unnamed.AppServiceProvider
import unnamed.ScopeListener2

internal interface ComponentCreator {
  val crashReporter: ScopeListener2

  fun createMpSdkComponent(
    application: android.app.Application,
    applicationId: String,
    crashReporter: ScopeListener2,
    appServiceProvider: AppServiceProvider
  ): CommonMobilePaymentsSdkComponent

  fun createInitEvent(
    environmentName: String,
    application: android.app.Application,
    startUptime: Long
  ): MobilePaymentsSdkApiLogEvent.MobilePaymentsSdkInitEvent
}
