/*
 * Turns the payment engine's cancel reasons and error reasons into a single journey signal, then
 * records that signal on a user journey. A cancel reason either hands off to the retryable or
 * fatal error mapping when it carries an error, or maps straight to a fixed signal. `applyTo` is
 * the only step that touches the journey: it calls `addFriction` or `addFrustration`, or does
 * nothing. Each mapping is a `when` expression with no `else`, so it compiles only while it covers
 * every case. A new reason must therefore be given a signal here.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPayment
import com.squareup.sdk.mobilepayments.analytics.userjourney.MpsdkPaymentUserJourney
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason

/**
 * Translates an engine [PaymentEngineOutput.Result.Canceled] reason into
 * its [PaymentJourneySignal].
 */
internal fun PaymentEngineOutput.Result.Canceled.CanceledReason.toJourneySignal(): PaymentJourneySignal = when (this) {
  // Error-bearing cancel reasons delegate to the error's signal.
  is PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterFatalError ->
    error.toJourneySignal()
  is PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterRetryableError ->
    error.toJourneySignal()
  is PaymentEngineOutput.Result.Canceled.CanceledReason.FatalErrorNoInteractionTimeout ->
    error.toJourneySignal()
  is PaymentEngineOutput.Result.Canceled.CanceledReason.NonFatalErrorNoInteractionTimeout ->
    error.toJourneySignal()

  // No / literal journey signal.
  is PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterInvalidParamsError ->
    PaymentJourneySignal.Friction(MpsdkPayment.Friction.DEVELOPER_ERROR)
  // A failed swipe gets the same reader friction that `RetryableReaderErrorReason` produces. The
  // reason is a bare object, so it is matched by equality rather than by `is`.
  PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledAfterSwipeFailure ->
    PaymentJourneySignal.Friction(MpsdkPayment.Friction.READER_FRICTION)
  // This is a Frustration, not a Friction, so `applyTo` sends it to `addFrustration`.
  PaymentEngineOutput.Result.Canceled.CanceledReason.OfflineStoreFailure ->
    PaymentJourneySignal.Frustration(MpsdkPayment.Frustration.SDK_ERROR)
  // These two share a branch and give the same developer-error friction as
  // `FatalErrorReason.OrderAlreadyCompleted` and `OrderTotalMismatch` in the fatal mapping below.
  // The order problem is recorded the same way whether it arrives as a cancel or as a fatal error.
  PaymentEngineOutput.Result.Canceled.CanceledReason
    .CanceledAfterOrderAlreadyCompleted,
  PaymentEngineOutput.Result.Canceled.CanceledReason
    .CanceledAfterOrderTotalMismatch,
  ->
    PaymentJourneySignal.Friction(MpsdkPayment.Friction.DEVELOPER_ERROR)
  // Entries with `is` are types that carry data and are matched by type. The bare entries are
  // objects matched by equality. All of them record nothing, including the Emoney error cancels,
  // which do not delegate to their errors.
  PaymentEngineOutput.Result.Canceled.CanceledReason.NfcTimeout,
  PaymentEngineOutput.Result.Canceled.CanceledReason.NoUserInteractionTimeout,
  is PaymentEngineOutput.Result.Canceled.CanceledReason.ApplicationBackgrounded,
  PaymentEngineOutput.Result.Canceled.CanceledReason.ApplicationBackgroundedDuringMiryo,
  PaymentEngineOutput.Result.Canceled.CanceledReason.CameraUsageDetected,
  PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceled,
  PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledInsteadOfOffline,
  is PaymentEngineOutput.Result.Canceled.CanceledReason.UserCanceledWhilePaymentIsPending,
  is PaymentEngineOutput.Result.Canceled.CanceledReason.EnabledOfflineMode,
  PaymentEngineOutput.Result.Canceled.CanceledReason.ApplicationSelectionCanceled,
  PaymentEngineOutput.Result.Canceled.CanceledReason.AccountSelectionCanceled,
  PaymentEngineOutput.Result.Canceled.CanceledReason.BuyerSelectedCardPayment,
  PaymentEngineOutput.Result.Canceled.CanceledReason.PinEntryCanceled,
  PaymentEngineOutput.Result.Canceled.CanceledReason.EbtAccountTypeEntryCanceled,
  is PaymentEngineOutput.Result.Canceled.CanceledReason.EmoneyUserCanceledAfterFatalError,
  is PaymentEngineOutput.Result.Canceled.CanceledReason
    .EmoneyUserCanceledAfterRetryableError,
  -> PaymentJourneySignal.None
}

/**
 * Translates a [RetryableErrorReason] into its [PaymentJourneySignal].
 */
internal fun RetryableErrorReason.toJourneySignal(): PaymentJourneySignal = when (this) {
  is RetryableErrorReason.RetryableReaderErrorReason -> {
    // The `is` check covers every subtype under `RetryableReaderErrorReason`. A new reader reason
    // under it needs no change here.
    PaymentJourneySignal.Friction(MpsdkPayment.Friction.READER_FRICTION)
  }
  // A client-side network failure is counted as friction. For example,
  // `UserCanceledAfterRetryableError` carrying this reason becomes `Friction(NETWORK_ERROR)` and
  // then `addFriction`.
  RetryableErrorReason.RetryableNetworkErrorReason.NetworkError -> {
    PaymentJourneySignal.Friction(MpsdkPayment.Friction.NETWORK_ERROR)
  }
  // Unlike a network error, a server error is counted as frustration.
  RetryableErrorReason.RetryableNetworkErrorReason.ServerError -> {
    // For example, `NonFatalErrorNoInteractionTimeout` carrying this reason ends up calling
    // `addFrustration(SERVER_ERROR)`.
    PaymentJourneySignal.Frustration(MpsdkPayment.Frustration.SERVER_ERROR)
  }
}

/**
 * Translates a [FatalErrorReason] into its [PaymentJourneySignal].
 */
internal fun FatalErrorReason.toJourneySignal(): PaymentJourneySignal = when (this) {
  is FatalErrorReason.ServerFatalErrorReason.DeclinedByServer,
  is FatalErrorReason.ServerFatalErrorReason.InsufficientFunds,
  FatalErrorReason.ReaderFatalErrorReason.GiftCardNotAllowed,
  FatalErrorReason.InvalidPin,
  -> PaymentJourneySignal.Friction(MpsdkPayment.Friction.ISSUER_DECLINE)

  // An expired session and a payment account authorization error are both recorded as
  // authentication friction.
  FatalErrorReason.ServerFatalErrorReason.SessionExpired,
  is FatalErrorReason.ServerFatalErrorReason.PaymentAccountAuthorizationError,
  -> PaymentJourneySignal.Friction(MpsdkPayment.Friction.AUTHENTICATION_ERROR)

  // Developer / integration errors and invalid-input parameters.
  is FatalErrorReason.ServerFatalErrorReason.InvalidLocation,
  is FatalErrorReason.ServerFatalErrorReason.ReaderEndOfLife,
  is FatalErrorReason.ServerFatalErrorReason.ReaderNotSupportedForCountry,
  is FatalErrorReason.ServerFatalErrorReason.ReaderNotSupportedDueToNoEmvReader,
  is FatalErrorReason.ClientFatalErrorReason.InvalidPaymentSource,
  is FatalErrorReason.ClientFatalErrorReason.InvalidRequestError,
  is FatalErrorReason.ClientFatalErrorReason.FeatureIsNotActivated,
  is FatalErrorReason.ClientFatalErrorReason.CustomerIdMismatch,
  is FatalErrorReason.ClientFatalErrorReason.OfflineReason,
  FatalErrorReason.ThirdPartyTerminalTransactionAlreadyEnqueued,
  FatalErrorReason.OrderAlreadyCompleted,
  FatalErrorReason.OrderTotalMismatch,
  FatalErrorReason.OrderVersionBehindLatest,
  -> PaymentJourneySignal.Friction(MpsdkPayment.Friction.DEVELOPER_ERROR)

  is FatalErrorReason.ServerFatalErrorReason.EmvInteractionRequiredByServer,
  is FatalErrorReason.ReaderFatalErrorReason.CanceledByReader,
  FatalErrorReason.ReaderFatalErrorReason.ChipCardSwiped,
  FatalErrorReason.ReaderFatalErrorReason.EmbeddedCardReaderLimitExceeded,
  FatalErrorReason.ReaderFatalErrorReason.LethalityNotCompliant,
  is FatalErrorReason.ReaderFatalErrorReason.TmsNotCompliant,
  -> PaymentJourneySignal.Friction(MpsdkPayment.Friction.READER_FRICTION)

  // A fatal loss of network gets the same network friction as the retryable `NetworkError`.
  FatalErrorReason.ClientFatalErrorReason.NoNetwork ->
    PaymentJourneySignal.Friction(MpsdkPayment.Friction.NETWORK_ERROR)

  // A removed reader is counted as frustration rather than reader friction, unlike the reader
  // cases above.
  FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved ->
    PaymentJourneySignal.Frustration(MpsdkPayment.Frustration.READER_DISCONNECT)
  // This gives the same SDK-error frustration as the `OfflineStoreFailure` cancel reason.
  FatalErrorReason.ClientFatalErrorReason.InvalidHieroglyphKey ->
    PaymentJourneySignal.Frustration(MpsdkPayment.Frustration.SDK_ERROR)

  // No journey signal.
  is FatalErrorReason.EbtFatalErrorReason,
  FatalErrorReason.AsyncTransactionTimedOut,
  -> PaymentJourneySignal.None
}

/**
 * Records this signal on the given [MpsdkPaymentUserJourney].
 */
internal fun PaymentJourneySignal.applyTo(journey: MpsdkPaymentUserJourney) = when (this) {
  is PaymentJourneySignal.Friction -> journey.addFriction(value)
  is PaymentJourneySignal.Frustration -> journey.addFrustration(value)
  // The `None` branch leaves the journey untouched. It is still listed because the `when`
  // expression must cover every case.
  PaymentJourneySignal.None -> Unit
}
