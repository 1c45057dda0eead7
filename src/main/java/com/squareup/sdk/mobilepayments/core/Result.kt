package com.squareup.sdk.mobilepayments.core

/**
 * Result of an operation: either a [Success] holding the value, or a [Failure]
 * holding the error code, messages and details needed to describe the error.
 */
public sealed class Result<S, C> {
  /**
   * Returns the data of a [Success].
   *
   * Must only be called on a [Success].
   */
  public fun value(): S = (this as Success<S, C>).value

  /**
   * Returns if this [Result] is a [Success].
   *
   * @return true if it's a Success result, false otherwise
   */
  public fun isSuccess(): Boolean = this is Success

  /**
   * Returns if this [Result] is a [Failure].
   *
   * @return true if it's a Failure result, false otherwise
   */
  public fun isFailure(): Boolean = this is Failure

  /**
   * Returns the UI friendly error message of a [Failure].
   *
   * Must only be called on a [Failure].
   */
  public fun errorMessage(): String = (this as Failure<S, C>).errorMessage

  /**
   * Returns the error code of a [Failure].
   *
   * Must only be called on a [Failure].
   */
  public fun errorCode(): C = (this as Failure<S, C>).errorCode

  /**
   * Returns the debug code of a [Failure].
   *
   * Must only be called on a [Failure].
   */
  public fun debugCode(): String = (this as Failure<S, C>).debugCode

  /**
   * Returns the debug message of a [Failure].
   *
   * Must only be called on a [Failure].
   */
  public fun debugMessage(): String = (this as Failure<S, C>).debugMessage

  /**
   * Returns the error details of a [Failure]. All fields can be shown to developers for debugging purposes.
   *
   * Must only be called on a [Failure].
   */
  public fun details(): List<ErrorDetails> = (this as Failure<S, C>).details

  /**
   * Success values are compared and hashed by value alone. A null value hashes to 0.
   */
  public class Success<S, C>(public val value: S) : Result<S, C>() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // An exact class match keeps a Success from ever equaling a Failure.
      if (javaClass != other?.javaClass) return false

      return value == (other as Success<*, *>).value
    }

    override fun hashCode(): Int {
      return value.hashCode()
    }
  }

  /**
   * The accessors on Result cast to this class, so calling them on a Success throws
   * ClassCastException.
   */
  public class Failure<S, C>(
    public val errorCode: C,
    public val errorMessage: String,
    public val details: List<ErrorDetails> = emptyList(),
    public val debugCode: String,
    public val debugMessage: String
  ) : Result<S, C>() {
    /**
     * All five fields must match. Type arguments are erased at runtime, so Failures differing only
     * in S or C compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as Failure<*, *>

      if (errorCode != other.errorCode) return false
      if (errorMessage != other.errorMessage) return false
      if (details != other.details) return false
      if (debugCode != other.debugCode) return false
      if (debugMessage != other.debugMessage) return false

      return true
    }

    /**
     * Hashes the same five fields as equals, in the same order.
     */
    override fun hashCode(): Int {
      var result = errorCode.hashCode()
      result = 31 * result + errorMessage.hashCode()
      result = 31 * result + details.hashCode()
      result = 31 * result + debugCode.hashCode()
      result = 31 * result + debugMessage.hashCode()
      return result
    }
  }
}
