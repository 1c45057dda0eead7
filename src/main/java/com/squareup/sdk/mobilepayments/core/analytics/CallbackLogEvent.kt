package com.squareup.sdk.mobilepayments.core.analytics

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import unnamed.CallbackAddedEvent
import unnamed.CallbackCalledLogEvent
import unnamed.CallbackClearedLogEvent
import unnamed.LogMessage as LogEvent

/** Contains log events for callback-related interactions.  */
sealed class CallbackLogEvent : MobilePaymentsSdkLogEventWithEs1 {
    /**
     * @property name name of the callback.
     * @property count how many times the callback was triggered.
     */
    data class CallbackCalledEvent(
        val name: String,
        val count: Int
    ) : CallbackLogEvent() {
        /**
         * The ES1 form gets the same fields unchanged, so the ES1 event and the log event always
         * carry the same name and count.
         */
        override fun toEs1Event(): MobilePaymentsSdkEs1Event =
            CallbackEvent.CallbackCalledEvent(name, count)

        override fun toLogEvent(): LogEvent = CallbackCalledLogEvent(name, count)
    }

    /**
     * @property name name of the callback.
     * @property removed the callback that was cleared.
     */
    data class CallbackClearedEvent(
        val name: String,
        val removed: String
    ) : CallbackLogEvent() {
        override fun toEs1Event(): MobilePaymentsSdkEs1Event =
            CallbackEvent.CallbackClearedEvent(name, removed)

        /**
         * Same pairing as above: the name and removed values go into both forms unchanged.
         */
        override fun toLogEvent(): LogEvent = CallbackClearedLogEvent(name, removed)
    }

    /**
     * @property name name of the callback.
     * @property added the callback that was set.
     */
    data class CallbackSetEvent(
        val name: String,
        val added: String
    ) : CallbackLogEvent() {
        override fun toEs1Event(): MobilePaymentsSdkEs1Event =
            CallbackEvent.CallbackSetEvent(name, added)

        /**
         * A set callback is logged as CallbackAddedEvent, matching the "added" ES1 value.
         */
        override fun toLogEvent(): LogEvent = CallbackAddedEvent(name, added)
    }
}
