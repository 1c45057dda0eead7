/*
 * Calls receiver.AccessiblePinMenuContent with base, the composer, flags from updateChangedFlags(m
 * or 1) and _default. For m = 2, updateChangedFlags gets 3.
 */
package com.squareup.accessible.pinpad

import unnamed.BitmaskUtil
import unnamed.Composer
import unnamed.Stylesheet

internal class AccessiblePinMenuContentLambda(private val `receiver`: AccessiblePinMenuScreen, private val base: AccessiblePinMenuScreen, style: Stylesheet?, private val m: Int, private val _default: Int) : Function2<Composer, Int, Unit> {
  internal var stylesheet: Stylesheet? = null

  override operator fun invoke(composer: Composer, changed: Int) {
    receiver.AccessiblePinMenuContent(base, composer, BitmaskUtil.updateChangedFlags(this.m or 1), _default)
  }
}
