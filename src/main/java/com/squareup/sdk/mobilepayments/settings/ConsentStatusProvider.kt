package com.squareup.sdk.mobilepayments.settings

import kotlinx.coroutines.flow.StateFlow

/**
 * Provides whether consent to tracking is still required.
 */
interface ConsentStatusProvider {
    /**
     * As a StateFlow this always holds a current value, so reading it never suspends.
     */
    val isConsentTrackingRequired: StateFlow<Boolean>

    suspend fun awaitLatestValues()
}
