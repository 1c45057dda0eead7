package com.squareup.sdk.mobilepayments.core

/**
 * Represents an individual error from an API call.
 *
 * All fields can be shown to developers for debugging purposes.
 */
class ErrorDetails(
  /**
   * Category of error.
   */
  val category: String,

  /**
   * A specific code for a specific error type.
   */
  val code: String,

  /**
   * A specific string explaining what about this error had been violated.
   */
  val detail: String,

  /**
   * For request parameter errors, the field the error refers to.
   */
  val field: String? = null
) {
  /**
   * Value equality over all four fields. The exact class must match, so an instance of another
   * class is never equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as ErrorDetails

    if (category != other.category) return false
    if (code != other.code) return false
    if (detail != other.detail) return false
    if (field != other.field) return false

    return true
  }

  /**
   * Uses the same four fields as equals so equal objects hash alike. A null field contributes 0.
   */
  override fun hashCode(): Int {
    var result = category.hashCode()
    result = 31 * result + code.hashCode()
    result = 31 * result + detail.hashCode()
    result = 31 * result + (field?.hashCode() ?: 0)
    return result
  }
}
