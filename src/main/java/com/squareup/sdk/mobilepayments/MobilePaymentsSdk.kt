package com.squareup.sdk.mobilepayments

import android.app.Application

import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.internal.MobilePaymentsSdkFactory
import com.squareup.sdk.mobilepayments.payment.PaymentManager
import com.squareup.sdk.mobilepayments.settings.SettingsManager

import kotlin.jvm.JvmStatic

/**
 * Singleton object controlling access to the Mobile Payments SDK.
 *
 * Provides methods to retrieve functionality related to [payments][PaymentManager],
 * [(mobile) authorization][AuthorizationManager],
 * [(Square) reader devices][ReaderManager], or application
 * [settings][SettingsManager].
 */
object MobilePaymentsSdk {
  /**
   * Initializes the Mobile Payments SDK for an [application identifier][applicationId].
   * The [application] within which the SDK will live must also be provided.
   */
  @JvmStatic
  fun initialize(applicationId: String, application: Application) {
    // Every manager accessor below reads MobilePaymentsSdkFactory.sdkFactory, the same factory
    // initialized here, so call this before asking for any manager. The accessors keep no copy of
    // their own and hand back whatever the factory returns on each call. isSandboxEnvironment is
    // also read from that factory, so its answer depends on the environment chosen there.
    MobilePaymentsSdkFactory.initialize(applicationId, application)
  }

  /**
   * Whether or not the current Mobile Payments SDK environment is running against a Square
   * sandbox.
   */
  @JvmStatic
  val isSandboxEnvironment: Boolean
    get() = MobilePaymentsSdkFactory.isSandboxEnvironment

  /**
   * The [authorization manager][AuthorizationManager] of the SDK.
   */
  @JvmStatic
  fun authorizationManager(): AuthorizationManager =
    MobilePaymentsSdkFactory.getSdkFactory().authorizationManager()

  /**
   * The [reader manager][ReaderManager] of the SDK.
   */
  @JvmStatic
  fun readerManager(): ReaderManager =
    MobilePaymentsSdkFactory.getSdkFactory().readerManager()

  /**
   * The [payment manager][PaymentManager] of the SDK.
   */
  @JvmStatic
  fun paymentManager(): PaymentManager =
    MobilePaymentsSdkFactory.getSdkFactory().paymentManager()

  /**
   * The [settings manager][SettingsManager] of the SDK.
   */
  @JvmStatic
  fun settingsManager(): SettingsManager =
    MobilePaymentsSdkFactory.getSdkFactory().settingsManager()
}
