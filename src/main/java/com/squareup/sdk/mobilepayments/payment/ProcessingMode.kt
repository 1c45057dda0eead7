package com.squareup.sdk.mobilepayments.payment

/**
 * Each PaymentParameters.Builder must be given a mode, because none is defaulted.
 */
enum class ProcessingMode {
    /**
     * Takes payment online only.
     */
    ONLINE_ONLY,

    /**
     * Takes payment offline only.
     */
    OFFLINE_ONLY,

    /**
     * Automatically determines whether to take the online or offline path.
     */
    AUTO_DETECT
}
