/*
 * Predicate that keeps smart-reader swipe results holding an event and drops empty ones.
 */
package com.squareup.cdx.payment

import unnamed.SwipeEvent
import java.util.Optional

internal object SmartSwipePresent : (Optional<SwipeEvent>) -> Boolean {
  override fun invoke(data: Optional<SwipeEvent>): Boolean {
    return data.isPresent
  }
}
