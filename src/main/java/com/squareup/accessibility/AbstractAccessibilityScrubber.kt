package com.squareup.accessibility

import android.widget.FrameLayout

abstract class AbstractAccessibilityScrubber protected constructor() : FrameLayout(null) {

  companion object {
    /**
     * Same value as View.ACCESSIBILITY_LIVE_REGION_NONE: region changes are not announced.
     */
    const val ACCESSIBILITY_LIVE_REGION_NONE = 0
  }
}
