package com.squareup.sdk.mobilepayments.payment.ui

import android.util.Log
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import java.util.Locale
import kotlin.reflect.typeOf
import unnamed.EventHandlerHolder
import unnamed.FailedCastReporter
import unnamed.LocaleProvider
import unnamed.RenderBuilder
import unnamed.RenderContext
import unnamed.action
import unnamed.castOrNull
import unnamed.eventHandler

public fun RenderContext.dismissConsentRequestModal(): () -> Unit =
    eventHandler("dismissConsentRequestModal", rememberEventHandlers) {
  // When state is not a PaymentUiState, it is left unchanged and the failed cast is reported.
  PaymentUiState::class.castOrNull(state)?.let { nonNullState ->
    state = nonNullState.copy(showConsentRequestModal = false)
  } ?: FailedCastReporter.onFailedCast("dismissConsentRequestModal", PaymentUiState::class, state)
}

public fun RenderContext.showBuyerLanguageSelectorModal(): () -> Unit =
    eventHandler("showBuyerLanguageSelectorModal", rememberEventHandlers) {
  PaymentUiState::class.castOrNull(state)?.let { nonNullState ->
    state = nonNullState.copy(showBuyerLanguageSelectorModal = true)
  } ?: FailedCastReporter.onFailedCast("showBuyerLanguageSelectorModal", PaymentUiState::class,
      state)
}

public fun RenderContext.hideBuyerLanguageSelectorModal(): () -> Unit =
    eventHandler("hideBuyerLanguageSelectorModal", rememberEventHandlers) {
  PaymentUiState::class.castOrNull(state)?.let { nonNullState ->
    state = nonNullState.copy(showBuyerLanguageSelectorModal = false)
  } ?: FailedCastReporter.onFailedCast("hideBuyerLanguageSelectorModal", PaymentUiState::class,
      state)
}

public fun RenderContext.onBuyerLanguageSelectorSubmit(
  mobilePaymentsSdkAnalytics: MobilePaymentsSdkAnalytics,
  buyerLocale: LocaleProvider,
): (Locale) -> Unit {
  // Logging and updateLocale run before the state check, so they still happen when state is not a
  // PaymentUiState.
  val update: RenderBuilder.(Locale) -> Unit = { newLocale: Locale ->
    mobilePaymentsSdkAnalytics.logEvent(PaymentUiLogEvent.BuyerLocaleSelected(
        newLocale.displayLanguage))

    buyerLocale.updateLocale(newLocale)

    (state as? PaymentUiState)?.let { nonNullState ->
      val newProps = when (val props = nonNullState.engineProps) {
        is PaymentEngineProperties.CreatePaymentProperties ->
          props.copy(locale = newLocale)
        is PaymentEngineProperties.CompletePaymentProperties ->
          props.copy(locale = newLocale)
      }

      Log.i("PaymentUiActions", "Buyer locale changed to ${newLocale.displayLanguage}")

      // The new props and the closed selector go into one copy, so a single render sees both.
      state = nonNullState.copy(
        engineProps = newProps,
        showBuyerLanguageSelectorModal = false
      )
    }
  }

  // Each call sends a fresh action to the sink. The state change happens there, not in the caller.
  val handler: (Locale) -> Unit = { event ->
    actionSink.send(action("eH: onBuyerLanguageSelectorSubmit") { update(event) })
  }

  // Hands out one stable handler across renders, pointing it at the latest one.
  if (rememberEventHandlers) {
    val holder = remember("onBuyerLanguageSelectorSubmit", typeOf<Locale>()) {
      EventHandlerHolder()
    } as EventHandlerHolder
    // Rebinding on every render keeps the stable handler calling the latest analytics and locale
    // provider.
    holder.delegate = handler
    return holder.stableHandler
  }
  // Without remembering, every render returns a new lambda.
  return handler
}
