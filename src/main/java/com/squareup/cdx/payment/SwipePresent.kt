/*
 * Returns whether a translated swipe result holds an event, so that empty results are filtered
 * out.
 */
package com.squareup.cdx.payment

import unnamed.SwipeEvent
import java.util.Optional

internal object SwipePresent : (Optional<SwipeEvent>) -> Boolean {
  override fun invoke(data: Optional<SwipeEvent>): Boolean {
    return data.isPresent
  }
}
