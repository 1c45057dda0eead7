/*
 * Models the outcome of creating a payment as a sealed hierarchy. It has one success type wrapping
 * an authorization success and a nested sealed family of failure types. Each failure type wraps a
 * payment record and names one cause. Every result exposes the authorization response and optional
 * EMV bytes, and callers branch on isSuccess or on the concrete subclass. The success type and the
 * failure base both define their own equality, hashing and string form, so EMV bytes compare by
 * content and printed results show only the payment id and errors.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error
import unnamed.AuthorizationSuccess
import unnamed.PaymentInfo
import unnamed.PaymentRecord

/**
 * Represents the result of a create payment operation.
 *
 * * Success
 * * Failure
 */
sealed class CreatePaymentResult {

  abstract val authResponse: PaymentInfo
  /**
   * Arrays compare by identity with ==, which is why both equals overrides below compare these
   * bytes with contentEquals instead.
   */
  abstract val emvData: ByteArray?

  val isError: Boolean get() = !isSuccess
  /**
   * Only SuccessfulPayment counts as success, so any PaymentFailure subclass, whatever its cause,
   * makes isError true.
   */
  val isSuccess: Boolean get() = this is SuccessfulPayment

  data class SuccessfulPayment(
    override val authResponse: AuthorizationSuccess,
    override val emvData: ByteArray?
  ) : CreatePaymentResult() {

    /**
     * Read from authResponse on each access rather than stored, so it always matches the wrapped
     * response.
     */
    val connectPayment: Payment get() = authResponse.payment

    /**
     * Written by hand because the generated data-class equals would compare emvData by reference,
     * making two results with equal byte contents unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as SuccessfulPayment
      // Each branch returns only on a mismatch, and falling out of the when means equal. With both
      // emvData null, no branch matches and the result is true. With this null and other non-null,
      // the last branch returns false.
      when {
        connectPayment != other.connectPayment -> return false
        authResponse != other.authResponse -> return false
        emvData != null -> when {
          other.emvData == null -> return false
          !emvData.contentEquals(other.emvData) -> return false
        }
        other.emvData != null -> return false
      }
      return true
    }

    /**
     * Hashes emvData with contentHashCode so equal byte contents give equal hashes, keeping
     * hashCode consistent with the content-based equals.
     */
    override fun hashCode(): Int {
      var result = connectPayment.hashCode()
      result = 31 * result + authResponse.hashCode()
      result = 31 * result + (emvData?.contentHashCode() ?: 0)
      return result
    }

    /**
     * Yields text such as SuccessfulPayment(paymentId = p1), keeping the EMV bytes and the rest of
     * the response out of the string.
     */
    override fun toString() = "${this::class.simpleName ?: ""}(paymentId = ${connectPayment.id})"
  }

  sealed class PaymentFailure : CreatePaymentResult() {

    /**
     * Both read through the wrapped record, and failedPayment is nullable, so a failure may carry
     * no payment at all.
     */
    val failedPayment: Payment? get() = authResponse.payment
    val errors: List<Error> get() = authResponse.items

    /**
     * Server, network and the three order-state failures fix emvData to null.
     * VerificationRequired, PaymentAccountAuthorizationFailure and MissingPinError make callers
     * pass it explicitly, and the remaining failures default it to null.
     */
    class ServerError(override val authResponse: PaymentRecord) : PaymentFailure() {
      override val emvData: ByteArray? = null
    }

    class BadRequestError(
      override val authResponse: PaymentRecord,
      override val emvData: ByteArray? = null,
    ) : PaymentFailure()

    class EmvInteractionRequiredError(
      override val authResponse: PaymentRecord,
      override val emvData: ByteArray? = null,
    ) : PaymentFailure()

    class NetworkError(override val authResponse: PaymentRecord) : PaymentFailure() {
      override val emvData: ByteArray? = null
    }

    class VerificationRequired(
      override val authResponse: PaymentRecord,
      override val emvData: ByteArray?
    ) : PaymentFailure()

    class AuthenticationError(
      override val authResponse: PaymentRecord,
      override val emvData: ByteArray? = null,
    ) : PaymentFailure()

    class SdkInternalError(
      override val authResponse: PaymentRecord,
      override val emvData: ByteArray? = null,
    ) : PaymentFailure()

    class PaymentAccountAuthorizationFailure(
      override val authResponse: PaymentRecord,
      override val emvData: ByteArray?,
    ) : PaymentFailure()

    class OrderTotalMismatchError(override val authResponse: PaymentRecord) : PaymentFailure() {
      override val emvData: ByteArray? = null
    }

    class OrderVersionBehindLatestError(override val authResponse: PaymentRecord) :
      PaymentFailure() {
      override val emvData: ByteArray? = null
    }

    class OrderAlreadyCompletedError(override val authResponse: PaymentRecord) : PaymentFailure() {
      override val emvData: ByteArray? = null
    }

    class MissingAccountTypeError(
      override val authResponse: PaymentRecord,
      override val emvData: ByteArray? = null,
    ) : PaymentFailure()

    class MissingPinError(
      override val authResponse: PaymentRecord,
      override val emvData: ByteArray?,
    ) : PaymentFailure()

    class InvalidPinError(
      override val authResponse: PaymentRecord,
      override val emvData: ByteArray? = null,
    ) : PaymentFailure()

    class InsufficientFundsError(
      override val authResponse: PaymentRecord,
      override val emvData: ByteArray? = null,
    ) : PaymentFailure()

    class InsufficientPermissionsError(
      override val authResponse: PaymentRecord,
      override val emvData: ByteArray? = null,
    ) : PaymentFailure()

    class Declined(
      override val authResponse: PaymentRecord,
      override val emvData: ByteArray? = null,
    ) : PaymentFailure()

    class InvalidLocationError(
      override val authResponse: PaymentRecord,
      override val emvData: ByteArray? = null,
    ) : PaymentFailure()

    class ReaderEndOfLifeError(
      override val authResponse: PaymentRecord,
      override val emvData: ByteArray? = null,
    ) : PaymentFailure()

    class ReaderNotSupportedForCountryError(
      override val authResponse: PaymentRecord,
      override val emvData: ByteArray? = null,
    ) : PaymentFailure()

    class ReaderNotSupportedDueToNoEmvReaderError(
      override val authResponse: PaymentRecord,
      override val emvData: ByteArray? = null,
    ) : PaymentFailure()

    class ThirdPartyTerminalTransactionAlreadyEnqueuedError(
      override val authResponse: PaymentRecord,
      override val emvData: ByteArray? = null,
    ) : PaymentFailure()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The javaClass check makes failures of different subclasses unequal even with identical
      // records, so a Declined never equals an InsufficientFundsError.
      if (javaClass != other?.javaClass) return false

      other as PaymentFailure
      when {
        failedPayment != other.failedPayment -> return false
        errors != other.errors -> return false
        authResponse != other.authResponse -> return false
        emvData != null -> when {
          other.emvData == null -> return false
          !emvData.contentEquals(other.emvData) -> return false
        }
        other.emvData != null -> return false
      }
      return true
    }

    /**
     * Hashes the same fields that equals compares, with a null payment contributing 0, so equal
     * failures always hash alike.
     */
    override fun hashCode(): Int {
      var result = failedPayment?.hashCode() ?: 0
      result = 31 * result + errors.hashCode()
      result = 31 * result + authResponse.hashCode()
      result = 31 * result + (emvData?.contentHashCode() ?: 0)
      return result
    }

    /**
     * Yields for example Declined(paymentId=p1, errors=[...]), or Declined(errors=[...]) when
     * there is no failed payment.
     */
    override fun toString() =
      "${this::class.simpleName ?: ""}(" +
          "${failedPayment?.let { "paymentId=${it.id}, " } ?: ""}" +
          "errors=$errors)"
  }
}
