/*
 * Reports the card icon's back as visible once its animated angle exceeds 90 degrees.
 */
package com.squareup.ui.market.components.card

internal class CardIconStateBackIsVisible2(private val cardIconState: CardIconState) : () -> Boolean {
  override fun invoke(): Boolean {
    return (cardIconState.`angle$delegate`.value as Number).toFloat() > 90f
  }
}
