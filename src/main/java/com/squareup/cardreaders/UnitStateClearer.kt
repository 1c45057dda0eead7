/*
 * Sets the state to SessionCleared, whatever state came before.
 */
package com.squareup.cardreaders

import unnamed.RenderBuilder
import unnamed.SessionCleared

internal object UnitStateClearer : (RenderBuilder) -> Unit {

  override operator fun invoke(p1: RenderBuilder) {
    p1.state = SessionCleared
  }
}
