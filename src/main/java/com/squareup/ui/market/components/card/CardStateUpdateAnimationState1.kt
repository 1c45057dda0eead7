/*
 * Restart block that calls updateAnimationState again on the same CardState, with the low bit set
 * on the captured changed flags before updateChangedFlags adjusts them.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.squareup.ui.market.components.card

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer

internal class CardStateUpdateAnimationState1(private val receiver: CardState, private val changed: Int) :
  (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, p2: Int) {
    receiver.updateAnimationState(composer, updateChangedFlags(changed or 1))
  }
}
