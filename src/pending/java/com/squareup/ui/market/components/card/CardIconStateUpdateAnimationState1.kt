package com.squareup.ui.market.components.card

import unnamed.BitmaskUtil
import unnamed.Composer

internal class CardIconStateUpdateAnimationState1(private val receiver: CardIconState, private val changed: Int) :
  (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, p2: Int) {
    // Sets bit 0 of the captured flags before recomputing them; the second int argument is
    // ignored.
    receiver.UpdateAnimationState(composer, BitmaskUtil.updateChangedFlags(changed or 1))
  }
}
