/*
 * Calls receiver.render with flags built from m alone. For m = 8, updateChangedFlags gets 8 or 1 =
 * 9.
 */
package com.squareup.accessible.pinpad

import unnamed.BitmaskUtil
import unnamed.Composer

internal class AccessiblePinPadRenderLambda(private val `receiver`: AccessiblePinPadRendering, private val m: Int) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    receiver.render(composer, BitmaskUtil.updateChangedFlags(this.m or 1))
  }
}
