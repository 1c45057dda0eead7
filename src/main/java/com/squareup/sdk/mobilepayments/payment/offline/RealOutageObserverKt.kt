/*
 * Maps outage observer enums onto the reason enums used in analytics start and resolution events.
 * Each when has no else branch, so adding a constant to ClearReason or ErrorType fails to compile
 * until a mapping is added here. JvmName fixes the class name that Java callers see.
 */
@file:JvmName("RealOutageObserverKt")

package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentWorkflowLogEvent.PotentialOutageResolved
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentWorkflowLogEvent.PotentialOutageStart
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver.ClearReason
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver.ErrorType

internal fun ClearReason.toAnalyticsReason(): PotentialOutageResolved.Reason = when (this) {
  ClearReason.ONLINE_SUCCESS -> PotentialOutageResolved.Reason.ONLINE_SUCCESS
  ClearReason.HEALTH_CHECK -> PotentialOutageResolved.Reason.HEALTH_CHECK
  ClearReason.NOTIFICATION -> PotentialOutageResolved.Reason.NOTIFICATION
}

internal fun ErrorType.toReason(): PotentialOutageStart.Reason = when (this) {
  ErrorType.SERVER_ERROR -> PotentialOutageStart.Reason.SERVER_ERROR
  ErrorType.NETWORK_ERROR -> PotentialOutageStart.Reason.NETWORK_ERROR
}
