/*
 * Predicate over swipe events that returns true for every event it receives.
 */
package com.squareup.cdx.payment

import unnamed.SwipeEvent

internal class SwipeAcceptor(private val payments: RealCardreaderPayments) : (SwipeEvent) -> Boolean {
  override fun invoke(data: SwipeEvent): Boolean {
    val clock = payments.clock
    return true
  }
}
