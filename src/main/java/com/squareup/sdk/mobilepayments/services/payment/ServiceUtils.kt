/*
 * Turns a generic ApiResult from the payment service into the typed result of one operation:
 * create, complete, cancel or get a payment, set EMV data, or create or get a payment proposal.
 * Each public extension casts the carried response to that operation's response type. It returns a
 * success variant when the payload is present and hands client and HTTP failures to a private
 * mapper. Every mapper first asks getControllingError to pick one error from the response's list,
 * then branches on its category and, for some categories, its code. Network, server and
 * session-expiry outcomes use the shared canned errors defined at the top rather than server data.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.CancelPaymentResponse
import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.GetPaymentProposalResponse
import com.squareup.protos.connect.v2.GetPaymentResponse
import com.squareup.protos.connect.v2.SetEmvDataResponse
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.connect.v2.resources.Error.Category.API_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.AUTHENTICATION_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.EXTERNAL_VENDOR_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.INVALID_REQUEST_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.MERCHANT_SUBSCRIPTION_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.PAYMENT_METHOD_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.RATE_LIMIT_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.REFUND_ERROR
import com.squareup.protos.connect.v2.resources.Error.Code.BAD_REQUEST
import com.squareup.protos.connect.v2.resources.Error.Code.CARD_DECLINED_VERIFICATION_REQUIRED
import com.squareup.protos.connect.v2.resources.Error.Code.CHIP_INSERTION_REQUIRED
import com.squareup.protos.connect.v2.resources.Error.Code.INSUFFICIENT_FUNDS
import com.squareup.protos.connect.v2.resources.Error.Code.INSUFFICIENT_PERMISSIONS
import com.squareup.protos.connect.v2.resources.Error.Code.INSUFFICIENT_SCOPES
import com.squareup.protos.connect.v2.resources.Error.Code.INTERNAL_SERVER_ERROR
import com.squareup.protos.connect.v2.resources.Error.Code.INVALID_LOCATION
import com.squareup.protos.connect.v2.resources.Error.Code.INVALID_PIN
import com.squareup.protos.connect.v2.resources.Error.Code.MISSING_ACCOUNT_TYPE
import com.squareup.protos.connect.v2.resources.Error.Code.MISSING_PIN
import com.squareup.protos.connect.v2.resources.Error.Code.NOT_FOUND
import com.squareup.protos.connect.v2.resources.Error.Code.ORDER_ALREADY_COMPLETED
import com.squareup.protos.connect.v2.resources.Error.Code.ORDER_TOTAL_MISMATCH
import com.squareup.protos.connect.v2.resources.Error.Code.ORDER_VERSION_BEHIND_LATEST
import com.squareup.protos.connect.v2.resources.Error.Code.READER_NOT_SUPPORTED_DUE_TO_NO_EMV_READER
import com.squareup.protos.connect.v2.resources.Error.Code.READER_NOT_SUPPORTED_END_OF_LIFE
import com.squareup.protos.connect.v2.resources.Error.Code.READER_NOT_SUPPORTED_FOR_COUNTRY
import com.squareup.protos.connect.v2.resources.Error.Code.REQUEST_TIMEOUT
import com.squareup.protos.connect.v2.resources.Error.Code.THIRD_PARTY_TERMINAL_TRANSACTION_ALREADY_ENQUEUED
import com.squareup.protos.connect.v2.resources.Error.Code.UNAUTHORIZED
import com.squareup.protos.connect.v2.resources.ErrorBuilder
import com.squareup.sdk.mobilepayments.payment.InputMethod
import unnamed.ApiResult
import unnamed.AuthorizationSuccess
import unnamed.ClientFailure
import unnamed.HttpFailure
import unnamed.NetworkError
import unnamed.PaymentInfo
import unnamed.PaymentProposalResponse
import unnamed.PaymentRecord
import unnamed.ServerError
import unnamed.SessionExpired
import unnamed.SuccessResponse

/**
 * Placeholder used by the session-expired builders when the response has no errors of its own, and
 * by the complete-payment 403 path with no body; one instance is shared by every result that needs
 * it.
 */
private val authenticationError =
    ErrorBuilder().apply { category = AUTHENTICATION_ERROR; code = UNAUTHORIZED; detail = "" }.build()

/**
 * Single-error list reused for every NetworkError outcome; it is only ever handed to a result
 * directly, never passed through getControllingError, so its API_ERROR category does not steer any
 * mapping.
 */
private val networkErrors =
    listOf(ErrorBuilder().apply { category = API_ERROR; code = REQUEST_TIMEOUT; detail = "" }.build())

/**
 * Reused for every ServerError outcome across all seven operations.
 */
private val serverErrors =
    listOf(ErrorBuilder().apply { category = API_ERROR; code = INTERNAL_SERVER_ERROR; detail = "" }.build())

/**
 * Reused when a client or HTTP failure has no response body to map, and by setEmvData when the
 * body has no error list; apart from the complete-payment 403 case, each of these becomes an
 * SdkInternalError.
 */
private val clientErrors =
    listOf(ErrorBuilder().apply { category = INVALID_REQUEST_ERROR; code = BAD_REQUEST; detail = "" }.build())

/**
 * Session expiry for cancel keeps the server's errors when there are any and otherwise substitutes
 * authenticationError, so the result holds at least one error. Example: a null response yields
 * AuthenticationError([authenticationError]).
 */
private fun toSessionExpiredResult(response: CancelPaymentResponse?): CancelPaymentResult {
    // toMutableList builds a new list, so the placeholder can be appended without touching the
    // response's own list.
    val errors = (response?.errors ?: emptyList()).toMutableList()
    if (errors.isEmpty()) {
        errors.add(authenticationError)
    }
    return CancelPaymentResult.CancelPaymentFailure.AuthenticationError(errors)
}

/**
 * Same rule as the cancel variant, for GetPayment: the server's errors if present, otherwise the
 * single placeholder.
 */
private fun toSessionExpiredResult(response: GetPaymentResponse?): GetPaymentResult {
    val errors = (response?.errors ?: emptyList()).toMutableList()
    if (errors.isEmpty()) {
        errors.add(authenticationError)
    }
    return GetPaymentResult.GetPaymentFailure.AuthenticationError(errors)
}

/**
 * Returns the bytes decoded from the record's reference, or null when reference is null or blank
 * (empty or whitespace only), so the encoder is only handed non-blank text. Every decoded emvData
 * built in this file comes through here.
 */
private fun decodeEmvData(paymentInfo: PaymentInfo, base64Encoder: Base64Encoder) =
    paymentInfo.reference?.let {
        if (it.isNotBlank()) {
            base64Encoder.decode(it)
        } else {
            null
        }
    }

/**
 * Picks the one error whose category decides the result. A single error is returned as is,
 * whatever its category, including null or REFUND_ERROR. An empty list yields a synthesized
 * API_ERROR/INTERNAL_SERVER_ERROR, which every caller maps to a server error variant.
 */
private fun getControllingError(errors: List<Error>): Error {
    return when {
        errors.size == 1 -> {
            errors[0]
        }

        errors.isEmpty() -> {
            ErrorBuilder().apply {
                category = API_ERROR
                code = INTERNAL_SERVER_ERROR
                detail = "A general server error occurred"
            }.build()
        }

        else -> {
            // The first error is the starting choice. PAYMENT_METHOD_ERROR and
            // MERCHANT_SUBSCRIPTION_ERROR never replace it, so they win only when first and
            // nothing later overrides them. Example: [PAYMENT_METHOD_ERROR,
            // MERCHANT_SUBSCRIPTION_ERROR] returns the payment-method error.
            var controllingError = errors[0]

            // Scanned in list order, and the order matters: later API_ERROR, RATE_LIMIT_ERROR and
            // EXTERNAL_VENDOR_ERROR entries overwrite earlier choices. Example: [API_ERROR,
            // EXTERNAL_VENDOR_ERROR] returns the vendor error, while [EXTERNAL_VENDOR_ERROR,
            // API_ERROR] returns the API error.
            errors.forEach { error ->
                when (error.category) {
                    null, REFUND_ERROR -> {
                        // In a list of two or more, a null-category or REFUND_ERROR entry aborts
                        // the whole mapping with an IllegalStateException carrying that error's
                        // text, unless an AUTHENTICATION_ERROR earlier in the list has already
                        // returned.
                        throw IllegalStateException(error.toString())
                    }

                    MERCHANT_SUBSCRIPTION_ERROR -> {
                    }

                    PAYMENT_METHOD_ERROR -> {
                    }

                    EXTERNAL_VENDOR_ERROR -> {
                        controllingError = error
                    }

                    AUTHENTICATION_ERROR -> {
                        // Non-local return from the inline forEach: the first authentication error
                        // ends the scan and is chosen over every other category. Example:
                        // [RATE_LIMIT_ERROR, AUTHENTICATION_ERROR, REFUND_ERROR] returns the
                        // authentication error without ever reaching the refund entry.
                        return error
                    }

                    RATE_LIMIT_ERROR, API_ERROR -> {
                        controllingError = error
                    }

                    // The check only looks at the current choice. Example: [INVALID_REQUEST_ERROR,
                    // RATE_LIMIT_ERROR] and [RATE_LIMIT_ERROR, INVALID_REQUEST_ERROR] both return
                    // the rate-limit error. But [RATE_LIMIT_ERROR, API_ERROR,
                    // INVALID_REQUEST_ERROR] returns the invalid request, because API_ERROR had
                    // already replaced the rate-limit choice.
                    INVALID_REQUEST_ERROR -> {
                        if (controllingError.category != RATE_LIMIT_ERROR) {
                            // An invalid request error does not replace a rate limit error
                            controllingError = error
                        }
                    }
                }
            }

            controllingError
        }
    }
}

/**
 * Maps a cancel failure body. The controlling category picks the variant, but every variant
 * carries the full response.errors list, not just the controlling error. A null body becomes
 * SdkInternalError with clientErrors.
 */
private fun toCancelPaymentFailureResult(response: CancelPaymentResponse?): CancelPaymentResult {
    if (response == null) {
        return CancelPaymentResult.CancelPaymentFailure.SdkInternalError(clientErrors)
    }
    // A multi-error list holding a null or REFUND_ERROR entry throws inside getControllingError
    // before any branch below runs.
    val controllingError = getControllingError(response.errors)
    return when (controllingError.category) {
        AUTHENTICATION_ERROR -> {
            when (controllingError.code) {
                INSUFFICIENT_SCOPES -> {
                    CancelPaymentResult.CancelPaymentFailure.PaymentAccountAuthorizationFailure(
                        response.errors,
                    )
                }

                else -> {
                    CancelPaymentResult.CancelPaymentFailure.AuthenticationError(response.errors)
                }
            }
        }

        RATE_LIMIT_ERROR -> {
            CancelPaymentResult.CancelPaymentFailure.NetworkError(response.errors)
        }

        INVALID_REQUEST_ERROR -> {
            CancelPaymentResult.CancelPaymentFailure.SdkInternalError(response.errors)
        }

        else -> {
            // Catches API_ERROR and every category not listed above, including a lone null or
            // REFUND_ERROR error that getControllingError passes through, so this when itself
            // never throws.
            CancelPaymentResult.CancelPaymentFailure.ServerError(response.errors)
        }
    }
}

internal fun ApiResult<*>.toCancelPaymentResult(): CancelPaymentResult {
    return when (this) {
        is SuccessResponse -> {
            // A success must carry a payment; otherwise error() throws IllegalStateException
            // naming the response.
            val response = this.value as CancelPaymentResponse
            response.payment?.let {
                CancelPaymentResult.SuccessfulCancelPayment(it)
            } ?: error("Accepted response $response must have a non-null payment.")
        }

        is ClientFailure -> {
            // ClientFailure and HttpFailure share one mapper, so for cancel the status code plays
            // no part; only the errors in the body decide.
            val response = this.response as CancelPaymentResponse?
            toCancelPaymentFailureResult(response)
        }

        is SessionExpired -> {
            val response = this.response as CancelPaymentResponse?
            toSessionExpiredResult(response)
        }

        is HttpFailure -> {
            val response = this.response as CancelPaymentResponse?
            toCancelPaymentFailureResult(response)
        }

        is NetworkError -> {
            CancelPaymentResult.CancelPaymentFailure.NetworkError(networkErrors)
        }

        is ServerError -> {
            CancelPaymentResult.CancelPaymentFailure.ServerError(serverErrors)
        }
    }
}

/**
 * Maps a complete-payment failure body. The variants that concern the payment itself
 * (authorization, order total mismatch, order version) also carry response.payment, which may be
 * null; the others carry only the errors.
 */
private fun toCompletePaymentFailureResult(response: CompletePaymentResponse?): CompletePaymentResult {
    if (response == null) {
        return CompletePaymentResult.PaymentFailure.SdkInternalError(clientErrors)
    }
    val controllingError = getControllingError(response.errors)
    return when (controllingError.category) {
        AUTHENTICATION_ERROR -> {
            CompletePaymentResult.PaymentFailure.AuthorizationFailure(
                failedPayment = response.payment,
                errors = response.errors,
            )
        }

        RATE_LIMIT_ERROR -> {
            CompletePaymentResult.PaymentFailure.NetworkError(response.errors)
        }

        API_ERROR -> {
            CompletePaymentResult.PaymentFailure.ServerError(response.errors)
        }

        INVALID_REQUEST_ERROR -> {
            when (controllingError.code) {
                ORDER_TOTAL_MISMATCH -> {
                    CompletePaymentResult.PaymentFailure.OrderTotalMismatchError(
                        failedPayment = response.payment,
                        errors = response.errors,
                    )
                }

                ORDER_VERSION_BEHIND_LATEST -> {
                    CompletePaymentResult.PaymentFailure.OrderVersionBehindLatestError(
                        failedPayment = response.payment,
                        errors = response.errors,
                    )
                }

                else -> {
                    CompletePaymentResult.PaymentFailure.SdkInternalError(response.errors)
                }
            }
        }

        // For complete, PAYMENT_METHOD_ERROR is reported with the same ServerError variant as
        // API_ERROR.
        PAYMENT_METHOD_ERROR -> {
            CompletePaymentResult.PaymentFailure.ServerError(response.errors)
        }

        // There is no catch-all here. A lone error in one of these categories, which
        // getControllingError returns unchanged, ends in an IllegalStateException with no message.
        // So does a multi-error list whose choice lands on EXTERNAL_VENDOR_ERROR or stays on a
        // leading MERCHANT_SUBSCRIPTION_ERROR.
        null,
        MERCHANT_SUBSCRIPTION_ERROR,
        REFUND_ERROR,
        EXTERNAL_VENDOR_ERROR,
        -> {
            throw IllegalStateException()
        }
    }
}

internal fun ApiResult<*>.toCompletePaymentResult(): CompletePaymentResult = when (this) {
    is SuccessResponse -> {
        val response = this.value as CompletePaymentResponse
        response.payment?.let {
            CompletePaymentResult.SuccessfulPayment(it)
        } ?: error("Accepted response $response must have a non-null payment.")
    }

    is ClientFailure -> {
        val response = this.response as CompletePaymentResponse?
        toCompletePaymentFailureResult(response)
    }

    is SessionExpired -> {
        // Session expiry keeps the server's errors as they are, which may be an empty list; unlike
        // the cancel and get paths, no authenticationError placeholder is added.
        val response = this.response as CompletePaymentResponse?
        CompletePaymentResult.PaymentFailure.AuthorizationFailure(
            failedPayment = response?.payment,
            errors = response?.errors ?: emptyList(),
        )
    }

    is HttpFailure -> {
        val response = this.response as CompletePaymentResponse?
        if (this.code == 403 && response == null) {
            CompletePaymentResult.PaymentFailure.AccessDenied(listOf(authenticationError))
        } else {
            toCompletePaymentFailureResult(response)
        }
    }

    is NetworkError -> {
        CompletePaymentResult.PaymentFailure.NetworkError(networkErrors)
    }

    is ServerError -> {
        CompletePaymentResult.PaymentFailure.ServerError(serverErrors)
    }
}

/**
 * Maps a create-payment failure. Besides the error choice it takes three more inputs: the input
 * method, to require EMV data for chip and contactless declines; the encoder, to decode that data;
 * and the idempotency key, used only when no record came back, so the synthesized record still
 * carries it.
 */
private fun toCreatePaymentFailureResult(
    paymentRecord: PaymentRecord?,
    inputMethod: InputMethod,
    base64Encoder: Base64Encoder,
    idempotencyKey: String,
): CreatePaymentResult {
    if (paymentRecord == null) {
        // The synthesized record has null first two arguments, the canned client errors and the
        // caller's key; emvData is null because there is nothing to decode.
        return CreatePaymentResult.PaymentFailure.SdkInternalError(
            authResponse = PaymentRecord(null, null, clientErrors, idempotencyKey),
            emvData = null,
        )
    }
    val controllingError = getControllingError(paymentRecord.errors)
    return when (controllingError.category) {
        // The three order codes return the record alone, with no decoded EMV data; BAD_REQUEST and
        // the other invalid-request codes also decode it.
        INVALID_REQUEST_ERROR -> {
            when (controllingError.code) {
                ORDER_TOTAL_MISMATCH -> {
                    CreatePaymentResult.PaymentFailure.OrderTotalMismatchError(paymentRecord)
                }

                ORDER_ALREADY_COMPLETED -> {
                    CreatePaymentResult.PaymentFailure.OrderAlreadyCompletedError(paymentRecord)
                }

                ORDER_VERSION_BEHIND_LATEST -> {
                    CreatePaymentResult.PaymentFailure.OrderVersionBehindLatestError(paymentRecord)
                }

                BAD_REQUEST -> {
                    CreatePaymentResult.PaymentFailure.BadRequestError(
                        authResponse = paymentRecord,
                        emvData = decodeEmvData(paymentRecord, base64Encoder),
                    )
                }

                else -> {
                    CreatePaymentResult.PaymentFailure.SdkInternalError(
                        authResponse = paymentRecord,
                        emvData = decodeEmvData(paymentRecord, base64Encoder),
                    )
                }
            }
        }

        AUTHENTICATION_ERROR -> {
            when (controllingError.code) {
                INSUFFICIENT_SCOPES -> {
                    CreatePaymentResult.PaymentFailure.PaymentAccountAuthorizationFailure(
                        authResponse = paymentRecord,
                        emvData = decodeEmvData(paymentRecord, base64Encoder),
                    )
                }

                else -> {
                    CreatePaymentResult.PaymentFailure.AuthenticationError(
                        authResponse = paymentRecord,
                        emvData = decodeEmvData(paymentRecord, base64Encoder),
                    )
                }
            }
        }

        // Rate limiting and API_ERROR pass only the record, without decoded EMV data, like the
        // order variants above.
        RATE_LIMIT_ERROR -> {
            CreatePaymentResult.PaymentFailure.NetworkError(paymentRecord)
        }

        // Card-level errors are mapped code by code, each variant carrying the record plus decoded
        // EMV data; any code not listed falls through to Declined.
        PAYMENT_METHOD_ERROR -> {
            when (controllingError.code) {
                INVALID_PIN -> {
                    CreatePaymentResult.PaymentFailure.InvalidPinError(
                        authResponse = paymentRecord,
                        emvData = decodeEmvData(paymentRecord, base64Encoder),
                    )
                }

                CARD_DECLINED_VERIFICATION_REQUIRED -> {
                    // Chip and contactless declines must carry EMV data (the record's second field,
                    // paymentId, holds the answer's encrypted_emv_data). Without it, this
                    // throws an IllegalStateException instead of returning VerificationRequired.
                    if ((inputMethod == InputMethod.CHIP ||
                                inputMethod == InputMethod.CONTACTLESS) &&
                        paymentRecord.paymentId == null
                    ) {
                        error("Accepted response $paymentRecord must contain the encrypted_emv_data.")
                    } else {
                        CreatePaymentResult.PaymentFailure.VerificationRequired(
                            authResponse = paymentRecord,
                            emvData = decodeEmvData(paymentRecord, base64Encoder),
                        )
                    }
                }

                MISSING_PIN -> {
                    // Same rule as the verification-required branch. A chip or contactless
                    // MISSING_PIN without EMV data throws instead of returning
                    // MissingPinError.
                    if ((inputMethod == InputMethod.CHIP ||
                                inputMethod == InputMethod.CONTACTLESS) &&
                        paymentRecord.paymentId == null
                    ) {
                        error("Accepted response $paymentRecord must contain the encrypted_emv_data.")
                    } else {
                        CreatePaymentResult.PaymentFailure.MissingPinError(
                            authResponse = paymentRecord,
                            emvData = decodeEmvData(paymentRecord, base64Encoder),
                        )
                    }
                }

                MISSING_ACCOUNT_TYPE -> {
                    CreatePaymentResult.PaymentFailure.MissingAccountTypeError(
                        authResponse = paymentRecord,
                        emvData = decodeEmvData(paymentRecord, base64Encoder),
                    )
                }

                INSUFFICIENT_PERMISSIONS -> {
                    CreatePaymentResult.PaymentFailure.InsufficientPermissionsError(
                        authResponse = paymentRecord,
                        emvData = decodeEmvData(paymentRecord, base64Encoder),
                    )
                }

                INSUFFICIENT_FUNDS -> {
                    CreatePaymentResult.PaymentFailure.InsufficientFundsError(
                        authResponse = paymentRecord,
                        emvData = decodeEmvData(paymentRecord, base64Encoder),
                    )
                }

                CHIP_INSERTION_REQUIRED -> {
                    CreatePaymentResult.PaymentFailure.EmvInteractionRequiredError(
                        authResponse = paymentRecord,
                        emvData = decodeEmvData(paymentRecord, base64Encoder),
                    )
                }

                INVALID_LOCATION -> {
                    CreatePaymentResult.PaymentFailure.InvalidLocationError(
                        authResponse = paymentRecord,
                        emvData = decodeEmvData(paymentRecord, base64Encoder),
                    )
                }

                READER_NOT_SUPPORTED_END_OF_LIFE -> {
                    CreatePaymentResult.PaymentFailure.ReaderEndOfLifeError(
                        authResponse = paymentRecord,
                        emvData = decodeEmvData(paymentRecord, base64Encoder),
                    )
                }

                READER_NOT_SUPPORTED_FOR_COUNTRY -> {
                    CreatePaymentResult.PaymentFailure.ReaderNotSupportedForCountryError(
                        authResponse = paymentRecord,
                        emvData = decodeEmvData(paymentRecord, base64Encoder),
                    )
                }

                READER_NOT_SUPPORTED_DUE_TO_NO_EMV_READER -> {
                    CreatePaymentResult.PaymentFailure.ReaderNotSupportedDueToNoEmvReaderError(
                        authResponse = paymentRecord,
                        emvData = decodeEmvData(paymentRecord, base64Encoder),
                    )
                }

                THIRD_PARTY_TERMINAL_TRANSACTION_ALREADY_ENQUEUED -> {
                    CreatePaymentResult.PaymentFailure.ThirdPartyTerminalTransactionAlreadyEnqueuedError(
                        authResponse = paymentRecord,
                        emvData = decodeEmvData(paymentRecord, base64Encoder),
                    )
                }

                else -> {
                    CreatePaymentResult.PaymentFailure.Declined(
                        authResponse = paymentRecord,
                        emvData = decodeEmvData(paymentRecord, base64Encoder),
                    )
                }
            }
        }

        // These three branches all become SdkInternalError with decoded EMV data; unlike complete,
        // create does not throw on a lone error of an unexpected category.
        null, REFUND_ERROR -> {
            CreatePaymentResult.PaymentFailure.SdkInternalError(
                authResponse = paymentRecord,
                emvData = decodeEmvData(paymentRecord, base64Encoder),
            )
        }

        API_ERROR -> {
            CreatePaymentResult.PaymentFailure.ServerError(paymentRecord)
        }

        MERCHANT_SUBSCRIPTION_ERROR -> {
            CreatePaymentResult.PaymentFailure.SdkInternalError(
                authResponse = paymentRecord,
                emvData = decodeEmvData(paymentRecord, base64Encoder),
            )
        }

        EXTERNAL_VENDOR_ERROR -> {
            CreatePaymentResult.PaymentFailure.SdkInternalError(
                authResponse = paymentRecord,
                emvData = decodeEmvData(paymentRecord, base64Encoder),
            )
        }
    }
}

/**
 * Proposal failure mapper in which every category gets a variant and none throws; anything outside
 * authentication, rate-limit, API and invalid-request errors becomes SdkInternalError with the
 * full list.
 */
private fun toCreatePaymentProposalFailureResult(response: PaymentProposalResponse?): CreatePaymentProposalResult {
    if (response == null) {
        return CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError(clientErrors)
    }
    val controllingError = getControllingError(response.errors)
    return when (controllingError.category) {
        AUTHENTICATION_ERROR -> {
            CreatePaymentProposalResult.PaymentProposalFailure.AuthenticationError(
                response.errors,
            )
        }

        RATE_LIMIT_ERROR -> {
            CreatePaymentProposalResult.PaymentProposalFailure.NetworkError(response.errors)
        }

        API_ERROR -> {
            CreatePaymentProposalResult.PaymentProposalFailure.ServerError(response.errors)
        }

        // Only BAD_REQUEST gets its own variant; every other invalid-request code is treated as an
        // SDK internal error.
        INVALID_REQUEST_ERROR -> {
            when (controllingError.code) {
                BAD_REQUEST -> {
                    CreatePaymentProposalResult.PaymentProposalFailure.BadRequestError(
                        response.errors,
                    )
                }

                else -> {
                    CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError(response.errors)
                }
            }
        }

        null,
        PAYMENT_METHOD_ERROR,
        MERCHANT_SUBSCRIPTION_ERROR,
        REFUND_ERROR,
        EXTERNAL_VENDOR_ERROR,
        -> {
            CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError(response.errors)
        }
    }
}

internal fun ApiResult<*>.toCreatePaymentProposalResult(): CreatePaymentProposalResult = when (this) {
    is SuccessResponse -> {
        // The whole response is wrapped, not just the proposal. paymentProposal is read only to
        // check that it is present, and a null one throws IllegalStateException.
        val response = this.value as PaymentProposalResponse
        response.paymentProposal?.let {
            CreatePaymentProposalResult.SuccessfulPaymentProposal(response)
        } ?: error("Accepted response $response must have a non-null payment proposal.")
    }

    is ClientFailure -> {
        val response = this.response as PaymentProposalResponse?
        toCreatePaymentProposalFailureResult(response)
    }

    is SessionExpired -> {
        // Session expiry keeps the body's errors, possibly none, with no placeholder added; a null
        // body gives an empty list.
        CreatePaymentProposalResult.PaymentProposalFailure.AuthenticationError(
            (this.response as PaymentProposalResponse?)?.errors ?: emptyList(),
        )
    }

    is HttpFailure -> {
        val response = this.response as PaymentProposalResponse?
        toCreatePaymentProposalFailureResult(response)
    }

    is NetworkError -> {
        CreatePaymentProposalResult.PaymentProposalFailure.NetworkError(networkErrors)
    }

    is ServerError -> {
        CreatePaymentProposalResult.PaymentProposalFailure.ServerError(serverErrors)
    }
}

internal fun ApiResult<*>.toCreatePaymentResult(
    inputMethod: InputMethod,
    base64Encoder: Base64Encoder,
    idempotencyKey: String,
): CreatePaymentResult = when (this) {
    is SuccessResponse -> {
        // Success goes through toCreatePaymentSuccessResult, which can still throw when a chip or
        // contactless payment lacks encrypted EMV data.
        val response = this.value as AuthorizationSuccess
        toCreatePaymentSuccessResult(response, inputMethod, base64Encoder)
    }

    is ClientFailure -> {
        // The non-null cast requires a PaymentRecord body on a client failure. The HttpFailure
        // branch below uses a safe cast instead, so a missing or differently typed body there
        // becomes null and maps to SdkInternalError with clientErrors.
        val response = this.response as PaymentRecord
        toCreatePaymentFailureResult(response, inputMethod, base64Encoder, idempotencyKey)
    }

    is SessionExpired -> {
        // Session expiry keeps any EMV data the body carries; see toSessionExpiredResult below.
        toSessionExpiredResult(this.response as PaymentInfo?, base64Encoder, idempotencyKey)
    }

    is HttpFailure -> {
        val response = this.response as? PaymentRecord
        toCreatePaymentFailureResult(response, inputMethod, base64Encoder, idempotencyKey)
    }

    is NetworkError -> {
        // Transport failures still return a record, built from the canned errors and the
        // idempotency key, so the key is present in every create-payment failure.
        CreatePaymentResult.PaymentFailure.NetworkError(
            authResponse = PaymentRecord(null, null, networkErrors, idempotencyKey)
        )
    }

    is ServerError -> {
        CreatePaymentResult.PaymentFailure.ServerError(
            authResponse = PaymentRecord(null, null, serverErrors, idempotencyKey)
        )
    }
}

/**
 * Chip and contactless authorizations must carry encryptedEmvData; a null value throws
 * IllegalStateException instead of returning a success, while other input methods accept it as
 * null. The emvData handed on is decoded from the response's reference through decodeEmvData, so
 * it is null when reference is null or blank.
 */
private fun toCreatePaymentSuccessResult(
    response: AuthorizationSuccess,
    inputMethod: InputMethod,
    base64Encoder: Base64Encoder,
) = if ((inputMethod == InputMethod.CHIP || inputMethod == InputMethod.CONTACTLESS)
    && response.encryptedEmvData == null
) {
    error("Accepted response $response must contain the encrypted_emv_data.")
} else {
    CreatePaymentResult.SuccessfulPayment(
        authResponse = response,
        emvData = decodeEmvData(response, base64Encoder),
    )
}

/**
 * Builds the create-payment AuthenticationError for an expired session. The error list comes from
 * paymentInfo.items, with authenticationError added when that is empty, and EMV data is decoded
 * from paymentInfo when one is present.
 */
private fun toSessionExpiredResult(
    paymentInfo: PaymentInfo?,
    base64Encoder: Base64Encoder,
    idempotencyKey: String,
): CreatePaymentResult {
    val errors = (paymentInfo?.items ?: emptyList()).toMutableList()
    val encryptedEmvData = paymentInfo?.let { decodeEmvData(it, base64Encoder) }
    if (errors.isEmpty()) {
        errors.add(authenticationError)
    }
    // A body that is already a PaymentRecord is passed on unchanged, so the list built above only
    // reaches the result through the synthesized record. Example: a PaymentRecord body with no
    // items is returned as is, without the placeholder; a null body yields a record holding
    // [authenticationError] and the idempotency key.
    return CreatePaymentResult.PaymentFailure.AuthenticationError(
        authResponse = paymentInfo as? PaymentRecord ?: PaymentRecord(null, null, errors, idempotencyKey),
        emvData = encryptedEmvData,
    )
}

/**
 * Maps a SetEmvData failure. Only authentication, rate-limit, API and invalid-request categories
 * produce a result; any other choice, including a lone PAYMENT_METHOD_ERROR, throws
 * IllegalStateException with the error's text via error(). The authentication and invalid-request
 * variants also carry response.payment.
 */
private fun toEmvDataFailureResult(response: SetEmvDataResponse): SetEmvDataResult.Failure {
    val controllingError = getControllingError(response.errors)
    return when (controllingError.category) {
        null,
        REFUND_ERROR,
        MERCHANT_SUBSCRIPTION_ERROR,
        PAYMENT_METHOD_ERROR,
        EXTERNAL_VENDOR_ERROR,
        -> {
            error(controllingError.toString())
        }

        AUTHENTICATION_ERROR -> {
            SetEmvDataResult.Failure.AuthorizationError(response.payment, response.errors)
        }

        RATE_LIMIT_ERROR -> {
            SetEmvDataResult.Failure.NetworkError(response.errors)
        }

        API_ERROR -> {
            SetEmvDataResult.Failure.ServerError(response.errors)
        }

        INVALID_REQUEST_ERROR -> {
            SetEmvDataResult.Failure.SdkInternalError(response.payment, response.errors)
        }
    }
}

internal fun ApiResult<*>.toSetEmvDataResult(): SetEmvDataResult {
    return when (this) {
        is SuccessResponse -> {
            val response = this.value as SetEmvDataResponse
            // A success without a payment throws; the message prints the ApiResult itself rather
            // than the response.
            response.payment?.let { payment ->
                SetEmvDataResult.Success(payment)
            } ?: error("Accepted response $this must be non-null.")
        }

        is ClientFailure -> toEmvDataFailureResult(this.response as SetEmvDataResponse)
        is HttpFailure -> {
            // A body with an error list goes to the mapper. A missing body, or one whose errors is
            // null, becomes SdkInternalError with no payment and the canned client errors.
            val response = this.response as SetEmvDataResponse?
            if (response?.errors != null) {
                toEmvDataFailureResult(response)
            } else {
                SetEmvDataResult.Failure.SdkInternalError(
                    failedPayment = null,
                    errors = clientErrors,
                )
            }
        }

        is NetworkError -> {
            SetEmvDataResult.Failure.NetworkError(networkErrors)
        }

        is ServerError -> {
            SetEmvDataResult.Failure.ServerError(serverErrors)
        }

        is SessionExpired -> {
            // Session expiry maps straight to AuthorizationError with the body's payment and
            // errors, which may be null and empty; no placeholder is added.
            val response = this.response as SetEmvDataResponse?
            SetEmvDataResult.Failure.AuthorizationError(
                failedPayment = response?.payment,
                errors = response?.errors ?: emptyList(),
            )
        }
    }
}

/**
 * Get-proposal failure mapper, parallel to the create-proposal one except that NOT_FOUND rather
 * than BAD_REQUEST gets its own variant; no category throws.
 */
private fun toGetPaymentProposalFailureResult(response: GetPaymentProposalResponse?): GetPaymentProposalResult {
    if (response == null) {
        return GetPaymentProposalResult.PaymentProposalFailure.SdkInternalError(clientErrors)
    }
    val controllingError = getControllingError(response.errors)
    return when (controllingError.category) {
        AUTHENTICATION_ERROR -> {
            GetPaymentProposalResult.PaymentProposalFailure.AuthenticationError(response.errors)
        }

        RATE_LIMIT_ERROR -> {
            GetPaymentProposalResult.PaymentProposalFailure.NetworkError(response.errors)
        }

        API_ERROR -> {
            GetPaymentProposalResult.PaymentProposalFailure.ServerError(response.errors)
        }

        INVALID_REQUEST_ERROR -> {
            when (controllingError.code) {
                NOT_FOUND -> {
                    GetPaymentProposalResult.PaymentProposalFailure.NotFound(response.errors)
                }

                else -> {
                    GetPaymentProposalResult.PaymentProposalFailure.SdkInternalError(response.errors)
                }
            }
        }

        null,
        PAYMENT_METHOD_ERROR,
        MERCHANT_SUBSCRIPTION_ERROR,
        REFUND_ERROR,
        EXTERNAL_VENDOR_ERROR,
        -> {
            GetPaymentProposalResult.PaymentProposalFailure.SdkInternalError(response.errors)
        }
    }
}

internal fun ApiResult<*>.toGetPaymentProposalResult(): GetPaymentProposalResult = when (this) {
    is SuccessResponse -> {
        val response = this.value as GetPaymentProposalResponse
        // Only the proposal is wrapped here, read from the payment_proposal field, whereas create
        // proposal wraps the whole response.
        response.payment_proposal?.let {
            GetPaymentProposalResult.SuccessfulGetPaymentProposal(it)
        } ?: error("Accepted response $response must have a non-null payment proposal.")
    }

    is ClientFailure -> {
        val response = this.response as GetPaymentProposalResponse?
        toGetPaymentProposalFailureResult(response)
    }

    is SessionExpired -> {
        // The error list is empty when the body is null or has no errors; no placeholder is added.
        GetPaymentProposalResult.PaymentProposalFailure.AuthenticationError(
            (this.response as GetPaymentProposalResponse?)?.errors ?: emptyList(),
        )
    }

    is HttpFailure -> {
        val response = this.response as GetPaymentProposalResponse?
        toGetPaymentProposalFailureResult(response)
    }

    is NetworkError -> {
        GetPaymentProposalResult.PaymentProposalFailure.NetworkError(networkErrors)
    }

    is ServerError -> {
        GetPaymentProposalResult.PaymentProposalFailure.ServerError(serverErrors)
    }
}

/**
 * Get-payment failure mapper, with the same mapping as cancel: INSUFFICIENT_SCOPES under
 * authentication is singled out, invalid requests are SDK internal errors, and every other
 * category, including a lone null or REFUND_ERROR, is a ServerError.
 */
private fun toGetPaymentFailureResult(response: GetPaymentResponse?): GetPaymentResult {
    if (response == null) {
        return GetPaymentResult.GetPaymentFailure.SdkInternalError(clientErrors)
    }
    val controllingError = getControllingError(response.errors)
    return when (controllingError.category) {
        AUTHENTICATION_ERROR -> {
            when (controllingError.code) {
                INSUFFICIENT_SCOPES -> {
                    GetPaymentResult.GetPaymentFailure.PaymentAccountAuthorizationFailure(response.errors)
                }

                else -> {
                    GetPaymentResult.GetPaymentFailure.AuthenticationError(response.errors)
                }
            }
        }

        RATE_LIMIT_ERROR -> {
            GetPaymentResult.GetPaymentFailure.NetworkError(response.errors)
        }

        INVALID_REQUEST_ERROR -> {
            GetPaymentResult.GetPaymentFailure.SdkInternalError(response.errors)
        }

        else -> {
            GetPaymentResult.GetPaymentFailure.ServerError(response.errors)
        }
    }
}

internal fun ApiResult<*>.toGetPaymentResult(): GetPaymentResult = when (this) {
    is SuccessResponse -> {
        val response = this.value as GetPaymentResponse
        // A success must carry a payment, or error() throws IllegalStateException.
        response.payment?.let {
            GetPaymentResult.SuccessfulGetPayment(it)
        } ?: error("Accepted response $response must have a non-null payment.")
    }

    is ClientFailure -> {
        val response = this.response as GetPaymentResponse?
        toGetPaymentFailureResult(response)
    }

    is SessionExpired -> {
        // The cast's static type selects the GetPayment overload of toSessionExpiredResult, which
        // adds authenticationError when the body has no errors.
        val response = this.response as GetPaymentResponse?
        toSessionExpiredResult(response)
    }

    is HttpFailure -> {
        val response = this.response as GetPaymentResponse?
        toGetPaymentFailureResult(response)
    }

    is NetworkError -> {
        GetPaymentResult.GetPaymentFailure.NetworkError(networkErrors)
    }

    is ServerError -> {
        GetPaymentResult.GetPaymentFailure.ServerError(serverErrors)
    }
}
