package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.PaymentSettings

/**
 * Used to present the Settings view.
 */
interface SettingsManager {
  /**
   * Flag to indicate whether the Settings screen is presently showing.
   */
  val isShowingSettings: Boolean

  /**
   * Current payment settings.
   */
  val paymentSettings: PaymentSettings

  /**
   * Current SDK settings.
   */
  val sdkSettings: SdkSettings

  /**
   * Get the current state for the tracking consent.
   */
  val trackingConsentState: TrackingConsentState

  /**
   * Display the Settings view.
   * @param onResult Action taken based on if the Result is Success or Failure.
   * Returns a [Result.Success] with [SettingsClosed] if the Settings view is closed and no errors occurred. 
   * Returns  a [Result.Failure] with [SettingsErrorCode].[SettingsErrorCode.USAGE_ERROR] if the Settings view is already showing.
   */
  fun showSettings(onResult: (Result<SettingsClosed, SettingsErrorCode>) -> Unit)

  /**
   * Close the Settings screen if Showing.
   * @return Returns `true` if the Settings view was showing before this call.
   * Returns `false` if the Settings view was not currently showing.
   */
  fun closeSettings(): Boolean

  /**
   * Update the tracking consent.
   */
  fun updateTrackingConsent(granted: Boolean)
}
