package com.lorbelor.utils

/**
 * Custom exception class for PaymentMethodMessagingElement Configuration errors.
 */
class PaymentMethodMessagingElementConfigurationException(
  /**
   * The detailed error message.
   */
  message: String,
) : Exception(message)
