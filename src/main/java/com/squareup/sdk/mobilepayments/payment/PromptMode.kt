package com.squareup.sdk.mobilepayments.payment

/**
 * Specifies the configuration of the on device UI that the customer will interact with when
 * moving their credit card near the reader.
 */
enum class PromptMode {
    /**
     * The default prompt mode. This presents the customer with an on device UI.
     */
    DEFAULT,

    /**
     * A custom prompt mode.
     */
    CUSTOM
}
