/*
 * Computes a percentage of an integer amount, rounded half-even to a whole number, for surcharge
 * and tax amounts.
 */
package com.squareup.sdk.mobilepayments.payment.surcharge

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

fun getPercentageOfAmount(
  amount: Long,
  percentage: BigDecimal
): Long {
  // Precision 0 keeps the product exact before rounding; for example, 250 at 1 percent gives 2.5,
  // which rounds to 2.
  return BigDecimal.valueOf(amount)
    .multiply(
      percentage.divide(BigDecimal.valueOf(100)),
      MathContext(0, RoundingMode.UNNECESSARY)
    )
    .setScale(0, RoundingMode.HALF_EVEN)
    .toLong()
}
