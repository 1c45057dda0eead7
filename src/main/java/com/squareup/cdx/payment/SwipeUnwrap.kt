/*
 * Takes the event out of a filtered result; empty input throws NoSuchElementException.
 */
package com.squareup.cdx.payment

import unnamed.SwipeEvent
import java.util.Optional

internal object SwipeUnwrap : (Optional<SwipeEvent>) -> SwipeEvent {
  override fun invoke(data: Optional<SwipeEvent>): SwipeEvent {
    return data.get()
  }
}
