/*
 * Base for SDK eventstream v2 events; MobilePaymentsSdkAnalytics overwrites the three app fields
 * when logging and also sends the result of toEs1Event.
 */
package com.squareup.sdk.mobilepayments.analytics

import unnamed.Event3
import unnamed.LoggedEvent

abstract class MobilePaymentsSdkEs2Event(catalog: String) : Event3(catalog) {

  var reader_sdk_third_party_app_name: String? = null
  var reader_sdk_square_application_id: String? = null
  var reader_sdk_third_party_app_version: String? = null

  abstract fun toEs1Event(): LoggedEvent
}
