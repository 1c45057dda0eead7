/*
 * Lists the four kinds of refund: card-not-present, card-present, cash or other.
 */
package com.squareup.sdk.mobilepayments.refund.engine

enum class RefundType {
  CARD_NOT_PRESENT,
  CARD_PRESENT,
  CASH,
  OTHER
}
