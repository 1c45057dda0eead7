/*
 * Builds workflow event handlers for the payment UI that toggle modal flags in PaymentUiState or
 * apply the buyer's locale choice. Each handler changes state inside a workflow action, and when
 * STABLE_EVENT_HANDLERS is enabled the handlers stay stable across renders. Submitting a locale
 * also logs an analytics event, updates the shared LocaleProvider and rewrites the engine
 * properties to carry the new locale.
 */
@file:OptIn(WorkflowExperimentalRuntime::class)

package com.squareup.sdk.mobilepayments.payment.ui

import android.util.Log
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import java.util.Locale
import kotlin.reflect.typeOf
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.workflow1.StatefulWorkflow.RenderContext as StatefulRenderContext
import com.squareup.workflow1.RuntimeConfigOptions.STABLE_EVENT_HANDLERS
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowExperimentalRuntime
import com.squareup.workflow1.action
import kotlin.reflect.safeCast
import unnamed.EventHandlerHolder
import unnamed.FailedCastReporter
import unnamed.LocaleProvider

private typealias RenderContext =
    StatefulRenderContext<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>

internal fun RenderContext.dismissConsentRequestModal(): () -> Unit =
    eventHandler("dismissConsentRequestModal", STABLE_EVENT_HANDLERS in runtimeConfig) {
  // A state that is not a PaymentUiState is left unchanged and reported by handler name, rather
  // than being cast unsafely.
  PaymentUiState::class.safeCast(state)?.let { nonNullState ->
    state = nonNullState.copy(shouldShowConsentRequestModal = false)
  } ?: FailedCastReporter.onFailedCast("dismissConsentRequestModal", PaymentUiState::class, state)
}

internal fun RenderContext.showBuyerLanguageSelectorModal(): () -> Unit =
    eventHandler("showBuyerLanguageSelectorModal", STABLE_EVENT_HANDLERS in runtimeConfig) {
  PaymentUiState::class.safeCast(state)?.let { nonNullState ->
    state = nonNullState.copy(shouldShowBuyerLanguageSelectorModal = true)
  } ?: FailedCastReporter.onFailedCast("showBuyerLanguageSelectorModal", PaymentUiState::class,
      state)
}

internal fun RenderContext.hideBuyerLanguageSelectorModal(): () -> Unit =
    eventHandler("hideBuyerLanguageSelectorModal", STABLE_EVENT_HANDLERS in runtimeConfig) {
  PaymentUiState::class.safeCast(state)?.let { nonNullState ->
    state = nonNullState.copy(shouldShowBuyerLanguageSelectorModal = false)
  } ?: FailedCastReporter.onFailedCast("hideBuyerLanguageSelectorModal", PaymentUiState::class,
      state)
}

internal fun RenderContext.onBuyerLanguageSelectorSubmit(
  mobilePaymentsSdkAnalytics: MobilePaymentsSdkAnalytics,
  buyerLocale: LocaleProvider,
): (Locale) -> Unit {
  // Runs inside the action. Logging and the LocaleProvider update happen even when the state is
  // not a PaymentUiState, but the props and the modal flag change only when it is.
  val update: WorkflowAction<PaymentEngineProperties, PaymentUiState, PaymentEngineOutput>.Updater.(Locale) -> Unit = { newLocale: Locale ->
    mobilePaymentsSdkAnalytics.logEvent(PaymentUiLogEvent.BuyerLocaleSelected(
        newLocale.displayLanguage))

    buyerLocale.updateLocale(newLocale)

    (state as? PaymentUiState)?.let { nonNullState ->
      val newProps = when (val props = nonNullState.engineProps) {
        is PaymentEngineProperties.CreatePaymentProperties ->
          props.copy(buyerLocale = newLocale)
        is PaymentEngineProperties.CompletePaymentProperties ->
          props.copy(buyerLocale = newLocale)
      }

      Log.i("PaymentUiActions", "Buyer locale changed to ${newLocale.displayLanguage}")

      // The when over engineProps is an expression, so any new PaymentEngineProperties subtype
      // needs its own branch there. Both current kinds keep every field except buyerLocale.
      // Closing the modal in this same copy gives one state change per submission.
      state = nonNullState.copy(
        engineProps = newProps,
        shouldShowBuyerLanguageSelectorModal = false
      )
    }
  }

  // Each call sends a new action to the sink, so the state changes when the runtime applies that
  // action, not during the call.
  val handler: (Locale) -> Unit = { event ->
    actionSink.send(action("eH: onBuyerLanguageSelectorSubmit") { update(event) })
  }

  // Hands out one stable handler across renders, pointing it at the latest one.
  if (STABLE_EVENT_HANDLERS in runtimeConfig) {
    val holder = remember("onBuyerLanguageSelectorSubmit", typeOf<Locale>()) {
      EventHandlerHolder<Locale>()
    } as EventHandlerHolder<Locale>
    // Reassigned on every render, so the stable handler forwards to a closure built with the
    // current context and dependencies.
    holder.delegate = handler
    return holder.stableHandler
  }
  return handler
}
