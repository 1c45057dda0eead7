/*
 * Defines the analytics events for SDK startup and for server API calls: one init event and a
 * request/response pair. Each subclass passes its fixed event name up through this sealed parent
 * to the base ES1 event.
 */
package com.squareup.sdk.mobilepayments

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

sealed class MobilePaymentsSdkApiEvent(
  eventName: String
) : MobilePaymentsSdkEs1Event(eventName) {
  data class MobilePaymentsSdkInitEvent(
    val environment_name: String,
    val apk_package_name: String,
    val apk_version_name: String,
    val apk_version_code: Int,
    val apk_byte_size: Long,
    val target_sdk_version: Long,
    val min_sdk_version: Long,
    val installer_package: String,
    val debuggable: Boolean,
    val init_duration_ms: Long,
    val is_react_native: Boolean,
    val is_flutter: Boolean,
    val uses_androidx: Boolean
  ) : MobilePaymentsSdkApiEvent(INIT)

  data class MobilePaymentsSdkServerApiRequestEvent(
    val speleo_trace_id: String,
    val http_method: String,
    val request_url: String
  ) : MobilePaymentsSdkApiEvent(SERVER_API_CALL_REQUEST)

  /**
   * Has the same trace id and URL fields as the request event, plus the response code as a string
   * and the latency in milliseconds.
   */
  data class MobilePaymentsSdkServerApiResponseEvent(
    val speleo_trace_id: String,
    val response_code: String,
    val request_url: String,
    val request_latency_in_millis: Long
  ) : MobilePaymentsSdkApiEvent(SERVER_API_CALL_RESPONSE)

  /**
   * Private, so these names can only be chosen by the subclasses in this file.
   */
  companion object {
    private const val INIT = "Reader SDK Init Event"
    private const val SERVER_API_CALL_REQUEST = "Reader SDK Server API Request"
    private const val SERVER_API_CALL_RESPONSE = "Reader SDK Server API Response"
  }
}
