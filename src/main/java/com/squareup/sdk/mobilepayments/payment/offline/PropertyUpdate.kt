package com.squareup.sdk.mobilepayments.payment.offline

/**
 * Represents an optional update of a property value.
 */
sealed class PropertyUpdate<out T> {
  /**
   * Updates the property with the given value.
   */
  data class UpdateWith<out T>(val value: T): PropertyUpdate<T>()

  /**
   * Keeps the existing value of the property.
   */
  class NoUpdate<out T>: PropertyUpdate<T>()
}
