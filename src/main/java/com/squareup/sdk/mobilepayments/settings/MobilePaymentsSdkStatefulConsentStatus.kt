package com.squareup.sdk.mobilepayments.settings

import kotlinx.coroutines.flow.StateFlow

/**
 * Stateful interface for providing tracking consent status.
 *
 * It helps keep track of the user's tracking consent in running session of the SDK.
 */
interface MobilePaymentsSdkStatefulConsentStatus {
    val trackingConsentState: TrackingConsentState
    val isConsentProvided: Boolean
    /**
     * Observable form of the grant; collectors see each new value, unlike the Boolean snapshots
     * above.
     */
    val isConsentGranted: StateFlow<Boolean>
    fun updateTrackingConsent(isGranted: Boolean)

    val isConsentRequestEnabled: Boolean

    val viewedConsentRequest: Boolean
}
