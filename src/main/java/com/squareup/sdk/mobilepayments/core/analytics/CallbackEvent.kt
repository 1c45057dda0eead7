package com.squareup.sdk.mobilepayments.core.analytics

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * Represents an ES1 event for any callback.
 */
internal sealed class CallbackEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
    /**
     * @property name name of the callback.
     * @property count how many times the callback was triggered.
     */
    data class CallbackCalledEvent(
        val name: String,
        val count: Int
    ) : CallbackEvent(CALLBACK_CALLED)


    /**
     * @property name name of the callback.
     * @property removed the callback that was cleared.
     */
    data class CallbackClearedEvent(
        val name: String,
        val removed: String
    ) : CallbackEvent(CLEAR_CALLBACK)

    /**
     * @property name name of the callback.
     * @property added the callback that was set.
     */
    data class CallbackSetEvent(
        val name: String,
        val added: String
    ) : CallbackEvent(ADD_CALLBACK)

    /**
     * Each subclass passes one of these as its fixed ES1 event value, so every instance of a
     * subclass reports the same string. The strings are private, so only these three subclasses
     * can use them.
     */
    companion object {
        private const val CALLBACK_CALLED = "Reader SDK callback called"
        private const val CLEAR_CALLBACK = "Reader SDK callback cleared"
        private const val ADD_CALLBACK = "Reader SDK callback added"
    }
}
