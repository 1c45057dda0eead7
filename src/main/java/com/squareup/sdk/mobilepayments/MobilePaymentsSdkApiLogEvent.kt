/*
 * Defines the SDK's API-level log events, each holding plain fields and turning them into two
 * outgoing forms: an ES1 analytics event and a reader-SDK log message. Every subclass passes its
 * fields unchanged and in declaration order to the matching constructor in both conversions, so
 * adding or removing a field means editing the data class and both targets together.
 */
package com.squareup.sdk.mobilepayments

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import unnamed.LogMessage as LogEvent2
import unnamed.ReaderSdkEvent

/**
 * Being sealed, the set of subclasses is closed, so a when over these events can be exhaustive
 * without an else branch.
 */
sealed class MobilePaymentsSdkApiLogEvent : MobilePaymentsSdkLogEventWithEs1 {
    data class MobilePaymentsSdkInitEvent(
        val environmentName: String,
        val apkPackageName: String,
        val apkVersionName: String,
        val apkVersionCode: Int,
        val apkByteSize: Long,
        val targetSdkVersion: Long,
        val minSdkVersion: Long,
        val installerPackage: String,
        val debuggable: Boolean,
        val initDurationMs: Long,
        val isReactNative: Boolean,
        val isFlutter: Boolean,
        val usesAndroidx: Boolean
    ) : MobilePaymentsSdkApiLogEvent() {
        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            // Arguments are positional, so their order must match the target constructor; swapping
            // same-typed values such as targetSdkVersion and minSdkVersion would still compile but
            // mislabel the data.
            return MobilePaymentsSdkApiEvent.MobilePaymentsSdkInitEvent(
                environmentName,
                apkPackageName,
                apkVersionName,
                apkVersionCode,
                apkByteSize,
                targetSdkVersion,
                minSdkVersion,
                installerPackage,
                debuggable,
                initDurationMs,
                isReactNative,
                isFlutter,
                usesAndroidx
            )
        }

        override fun toLogEvent(): LogEvent2 {
            // Same positional mapping as the ES1 conversion, into the reader-SDK init message.
            return ReaderSdkEvent.InitEvent(environmentName,
                apkPackageName,
                apkVersionName,
                apkVersionCode,
                apkByteSize,
                targetSdkVersion,
                minSdkVersion,
                installerPackage,
                debuggable,
                initDurationMs,
                isReactNative,
                isFlutter,
                usesAndroidx)
        }
    }

    /**
     * speleoTraceId is shared with the response event built for the same call, which lets the two
     * be paired.
     */
    data class MobilePaymentsSdkServerApiRequestEvent(
        val speleoTraceId: String,
        val httpMethod: String,
        val requestUrl: String
    ) : MobilePaymentsSdkApiLogEvent() {
        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return MobilePaymentsSdkApiEvent.MobilePaymentsSdkServerApiRequestEvent(
                speleoTraceId,
                httpMethod,
                requestUrl
            )
        }

        override fun toLogEvent(): LogEvent2 {
            return ReaderSdkEvent.ServerApiRequestEvent(speleoTraceId, httpMethod, requestUrl)
        }

    }

    /**
     * responseCode is carried as a String here and in both conversions, not as a number.
     */
    data class MobilePaymentsSdkServerApiResponseEvent(
        val speleoTraceId: String,
        val responseCode: String,
        val requestUrl: String,
        val requestLatencyInMillis: Long
    ) : MobilePaymentsSdkApiLogEvent() {
        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return MobilePaymentsSdkApiEvent.MobilePaymentsSdkServerApiResponseEvent(
                speleoTraceId,
                responseCode,
                requestUrl,
                requestLatencyInMillis
            )
        }

        override fun toLogEvent(): LogEvent2 {
            // Forwards the same four fields in declaration order, including the latency value.
            return ReaderSdkEvent.ServerApiResponseEvent(
                speleoTraceId, responseCode, requestUrl, requestLatencyInMillis
            )
        }

    }
}
