/*
 * Extracts the event from a present Optional; an empty one makes get throw.
 */
package com.squareup.cdx.payment

import unnamed.SwipeEvent
import java.util.Optional

internal object SmartSwipeUnwrap : (Optional<SwipeEvent>) -> SwipeEvent {
  override fun invoke(data: Optional<SwipeEvent>): SwipeEvent {
    return data.get()
  }
}
