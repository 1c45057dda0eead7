package com.squareup.accessibility

import android.widget.FrameLayout

// The given FrameLayout(null) stays, as Java would pass it; Kotlin's check of the SDK's @NonNull is set aside for it.
@Suppress("NULL_FOR_NONNULL_TYPE")
abstract class AbstractAccessibilityScrubber protected constructor() : FrameLayout(null) {

  companion object {
    /**
     * Same value as View.ACCESSIBILITY_LIVE_REGION_NONE: region changes are not announced.
     */
    const val ACCESSIBILITY_LIVE_REGION_NONE = 0
  }
}
