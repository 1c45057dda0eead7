/*
 * Replaces the builder's state with a PreferredTimeChanged that carries the new time, including
 * null, and drops the previous state.
 */
package com.squareup.cardreaders

import org.threeten.bp.LocalTime
import unnamed.PreferredTimeChanged
import unnamed.RenderBuilder

internal class PreferredTimeChangedHandler(private val newTime: LocalTime?) :
    (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    builder.state = PreferredTimeChanged(newTime)
  }
}
