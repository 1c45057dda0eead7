package com.lorbelor.utils

/**
 * Custom exception class for PaymentMethodMessagingElementAppearance errors.
 */
class PaymentMethodMessagingElementAppearanceException(
  /**
   * The detailed error message.
   */
  message: String,
) : Exception(message)
