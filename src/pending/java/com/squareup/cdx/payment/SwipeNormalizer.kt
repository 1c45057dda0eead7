/*
 * Typed as a function from a reader output event to an optional swipe event; each call throws
 * NullPointerException.
 */
package com.squareup.cdx.payment

import unnamed.ReaderOutputEvent
import unnamed.SwipeEvent
import java.util.Optional

internal class SwipeNormalizer(private val payments: RealCardreaderPayments) :
    (ReaderOutputEvent) -> Optional<SwipeEvent> {
  override fun invoke(data: ReaderOutputEvent): Optional<SwipeEvent> {
    throw NullPointerException()
  }
}
