/*
 * Wraps a single nullable Long value, SUM, in an immutable data class.
 */
package com.squareup.sdk.mobilepayments.payment.offline

data class GetCurrentStoredAmount(val SUM: Long?)
