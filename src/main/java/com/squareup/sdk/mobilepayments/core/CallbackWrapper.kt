package com.squareup.sdk.mobilepayments.core

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.core.analytics.CallbackLogEvent
import com.squareup.sdk.mobilepayments.shared.android.MessagePoster

/**
 * Wraps [realCallback] so it can be used as a [CallbackReference], logging when it is set,
 * called and cleared.
 */
class CallbackWrapper<R>(
    private var realCallback: Callback<R>?,
    private val name: String,
    private val isSingleUse: Boolean,
    private val analytics: MobilePaymentsSdkAnalytics,
    private val uiHandler: MessagePoster,
) : Callback<R>, (R) -> Unit, CallbackReference {

    /**
     * The set event records the wrapped callback's hash in hex, or "0" when none was given.
     */
    init {
        analytics.logEvent(
            CallbackLogEvent.CallbackSetEvent(
                name,
                Integer.toHexString(realCallback?.hashCode() ?: 0)
            )
        )
    }

    override fun clear() {
        analytics.logEvent(
            CallbackLogEvent.CallbackClearedEvent(
                name,
                Integer.toHexString(realCallback?.hashCode() ?: 0)
            )
        )
        // Later results are still logged and posted but reach no callback.
        realCallback = null
    }

    /**
     * Provide the result of a call to the wrapped callback.
     * The wrapped callback is called through [uiHandler] and is cleared afterwards if it is single use.
     */
    override fun onResult(result: R) {
        // size() is read before posting, so the event shows whether a callback was set when the
        // result arrived.
        analytics.logEvent(CallbackLogEvent.CallbackCalledEvent(name, size()))
        uiHandler.post {
            // realCallback is read only when the posted block runs, so a clear() in between drops
            // this result.
            realCallback?.onResult(result)
            if (isSingleUse) {
                // Single-use callbacks are cleared after delivery, on the poster's thread.
                clear()
            }
        }
    }

    /**
     * Forwards the result to [onResult].
     */
    override fun invoke(result: R) = onResult(result)

    fun size(): Int = if (realCallback == null) 0 else 1

    companion object {
        fun <R> wrap(
            callback: Callback<R>,
            name: String,
            isSingleUse: Boolean,
            analytics: MobilePaymentsSdkAnalytics,
            uiHandler: MessagePoster,
        ) = CallbackWrapper(
            realCallback = callback,
            name = name,
            isSingleUse = isSingleUse,
            analytics = analytics,
            uiHandler = uiHandler,
        )
    }
}
