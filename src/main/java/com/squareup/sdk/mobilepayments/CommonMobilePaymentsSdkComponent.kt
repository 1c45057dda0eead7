/*
 * Declares the application-level component that BootstrapHelper builds, which also acts as the
 * ManagerFactory, the USB discoverer provider and the diagnostics component. It supplies the
 * environment, analytics, crash tooling and coroutine glue, and creates the logged-in component.
 * BootstrapHelper injects itself through inject, registers the component on the root scope and
 * calls loggedInComponent on every login.
 */
package com.squareup.sdk.mobilepayments

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.internal.ManagerFactory
import kotlin.coroutines.CoroutineContext
import unnamed.ConsentStatus
import unnamed.CrashReporterTracker
import unnamed.DiagnosticsComponent
import unnamed.FlagsObserver
import unnamed.MortarCoroutineGlue
import unnamed.OomHeapDumper
import unnamed.RealUsbDiscoverer
import unnamed.UsbDiscovererProvider

internal interface CommonMobilePaymentsSdkComponent : ManagerFactory,
    UsbDiscovererProvider,
    DiagnosticsComponent {
  fun environment(): Environment

  val consentStatus: ConsentStatus

  fun analytics(): MobilePaymentsSdkAnalytics
  val crashMetadataClients: Set<*>
  val crashReporterTracker: CrashReporterTracker
  fun inject(bootstrapHelper: BootstrapHelper?)
  val oomHeapDumper: OomHeapDumper
  /**
   * Narrows the inherited return type to RealUsbDiscoverer.
   */
  override fun getUsbDiscoverer(): RealUsbDiscoverer
  val flagsObserver: FlagsObserver
  val serialComputationContext: CoroutineContext
  fun loggedInComponent(): CommonMobilePaymentsSdkLoggedInComponent
  fun mortarCoroutineGlue() : MortarCoroutineGlue
}
