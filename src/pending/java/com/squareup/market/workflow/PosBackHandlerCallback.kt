package com.squareup.market.workflow

import unnamed.lzb
import unnamed.uf8
import unnamed.y62

/** Invokes the most recent back callback. */
internal class PosBackHandlerCallback(
  private val currentOnBack: lzb<() -> Unit>,
) : () -> Unit {
  override fun invoke() {
    // currentOnBack is read at call time, so the latest onBack runs even though this callback was
    // created earlier.
    currentOnBack.value.invoke()
  }
}

/** Recomposes [PosBackHandler] with the same arguments. */
internal class PosBackHandlerRecompose(
  private val onBack: () -> Unit,
  private val changed: Int,
) : (y62, Int) -> Unit {
  override fun invoke(composer: y62, changedFlags: Int) {
    PosBackHandler(onBack, composer, uf8.y(changed or 1))
  }
}
