/*
 * Enumerates twelve input methods, spanning card reads, cash, QR scans and stored value.
 */
package com.squareup.sdk.mobilepayments.payment

enum class InputMethod {
  SWIPE,
  CHIP,
  CONTACTLESS,
  MANUAL_ENTRY,
  CARD_ON_FILE,
  CASH,
  EMONEY,
  EXTERNAL,
  QR_SCAN,
  SQUARE_ACCOUNT,
  ASYNC_TRANSACTION,
  STORED_VALUE,
}
