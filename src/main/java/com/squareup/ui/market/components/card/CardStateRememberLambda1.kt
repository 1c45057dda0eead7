/*
 * Predicate over MarketPan that accepts every value by returning true.
 */
package com.squareup.ui.market.components.card

object CardStateRememberLambda1 : (MarketPan) -> Boolean {
  override fun invoke(pan: MarketPan): Boolean {
    return true
  }
}
