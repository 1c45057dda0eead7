/*
 * Adapts a back callback held in a `State` and recomposes `PosBackHandler` from captured
 * arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.squareup.market.workflow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags

/** Invokes the most recent back callback. */
internal class PosBackHandlerCallback(
  private val currentOnBack: State<() -> Unit>,
) : () -> Unit {
  override fun invoke() {
    // The callback is read on each call, so one replaced after construction is the one that runs.
    currentOnBack.value.invoke()
  }
}

/** Recomposes [PosBackHandler] with the same arguments. */
internal class PosBackHandlerRecompose(
  private val onBack: () -> Unit,
  private val changed: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changedFlags: Int) {
    // The captured `changed` gets its lowest bit set, so 2 becomes 3.
    PosBackHandlerKt.PosBackHandler(onBack, composer, updateChangedFlags(changed or 1))
  }
}
