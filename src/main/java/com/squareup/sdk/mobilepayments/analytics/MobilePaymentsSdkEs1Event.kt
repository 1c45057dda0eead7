/*
 * Base for SDK eventstream v1 events, on the ACTION stream by default; MobilePaymentsSdkAnalytics
 * fills a null payment_tracking_id.
 */
package com.squareup.sdk.mobilepayments.analytics

import com.squareup.eventstream.v1.EventStream
import unnamed.LoggedEvent

open class MobilePaymentsSdkEs1Event(
    eventStreamValue: String,
    val eventStreamName: EventStream.Name = EventStream.Name.ACTION,
) : LoggedEvent(eventStreamValue, eventStreamName) {

  var payment_tracking_id: String? = null
}
