/*
 * A no-argument function that runs screenBase's content function once on each invoke.
 */
package com.squareup.accessible.pinpad

import unnamed.ComposeRenderer2

internal class AccessiblePinPadScreenBaseContentLambda(private val screenBase: ComposeRenderer2) : Function0<Unit> {
  override operator fun invoke() {
    screenBase.content.invoke()
  }
}
