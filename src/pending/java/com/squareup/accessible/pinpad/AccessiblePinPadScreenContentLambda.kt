/*
 * Content body for the pin pad screen. If the low two bits of changed equal 2 and the composer can
 * skip, the group is skipped. Otherwise it calls AccessiblePinPadScreen with 0 and 2.
 */
package com.squareup.accessible.pinpad

import unnamed.Composer
import unnamed.SkippableComposer

internal class AccessiblePinPadScreenContentLambda(private val rendering: AccessiblePinPadRendering) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    // Skip this group when the composer allows it
    if ((changed and 3) == 2) {
      val skippable = composer as SkippableComposer
      if (skippable.canSkip()) {
        skippable.skipGroup()
        return
      }
    }
    rendering.AccessiblePinPadScreen(rendering, composer, 0, 2)
  }
}
