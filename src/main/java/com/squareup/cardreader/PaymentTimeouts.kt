package com.squareup.cardreader

import java.util.Calendar

/**
 * The six time values the lcr payment start calls take after the transaction type, split from the
 * message's time in milliseconds (`timeMillis`, `currentTimeMillis`). Written from its callers,
 * which destructure it by position: the local date and time of the transaction (year, month 1-12,
 * day, hour, minute, second; the order assigned, no file gives it).
 */
internal data class PaymentTimeouts(
  val year: Int,
  val month: Int,
  val day: Int,
  val hour: Int,
  val minute: Int,
  val second: Int,
) {
  companion object {
    fun fromTimeMillis(timeMillis: Long): PaymentTimeouts {
      val calendar = Calendar.getInstance().apply { timeInMillis = timeMillis }
      return PaymentTimeouts(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DAY_OF_MONTH),
        calendar.get(Calendar.HOUR_OF_DAY),
        calendar.get(Calendar.MINUTE),
        calendar.get(Calendar.SECOND),
      )
    }
  }
}
