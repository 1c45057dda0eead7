package com.squareup.sdk.mobilepayments.settings

/**
 * Represents the current state of the tracking consent required by the Mobile Payments SDK.
 */
enum class TrackingConsentState {
    /**
     * Waiting for the tracking consent state to be set.
     */
    PENDING,

    /**
     * Tracking consent has been granted.
     */
    GRANTED,

    /**
     * Tracking consent has been denied.
     */
    DENIED,

    /**
     * Tracking consent is not required.
     */
    NOT_REQUIRED,
}
