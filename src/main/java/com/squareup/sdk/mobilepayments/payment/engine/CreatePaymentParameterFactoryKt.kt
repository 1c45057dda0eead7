/*
 * Decides whether an EMV reader counts as present for a payment by reading the current value of a
 * readiness StateFlow once, without collecting it. The internal entry point chooses between the
 * two public rules according to whether the payment is first party.
 */
@file:JvmName("CreatePaymentParameterFactoryKt")

package com.squareup.sdk.mobilepayments.payment.engine

import kotlinx.coroutines.flow.StateFlow
import unnamed.CardreaderPayments
import unnamed.InPayment
import unnamed.InteractionReadiness
import unnamed.ReaderConnected

/**
 * Reads the readiness of cardreaderPayments.
 */
internal fun emvReaderReady(
  isFirstPartyPayment: Boolean,
  cardreaderPayments: CardreaderPayments
): Boolean =
  if (isFirstPartyPayment) {
    // First-party payments count a ready dip or tap slot.
    emvReaderReady(cardreaderPayments.readinessFlow)
  } else {
    // Other payments use the stricter rule below.
    emvReaderReadyTapToPayBeta(cardreaderPayments.readinessFlow)
  }

/**
 * Returns true if either the dip or the tap slot is ReaderConnected or InPayment. Swipe readiness
 * is ignored.
 */
fun emvReaderReady(interactionReadiness: StateFlow<InteractionReadiness>): Boolean =
  interactionReadiness.value.emvDipReady is ReaderConnected || interactionReadiness.value.emvDipReady is InPayment ||
  interactionReadiness.value.emvTapReady is ReaderConnected || interactionReadiness.value.emvTapReady is InPayment

/**
 * Dip readiness alone is enough, but tap readiness counts only while swipe is neither
 * ReaderConnected nor InPayment. For example, with dip not ready, tap ReaderConnected and swipe
 * ReaderConnected, this returns false, whereas emvReaderReady returns true.
 */
fun emvReaderReadyTapToPayBeta(interactionReadiness: StateFlow<InteractionReadiness>): Boolean =
  interactionReadiness.value.emvDipReady is ReaderConnected || interactionReadiness.value.emvDipReady is InPayment ||
  (interactionReadiness.value.swipeReady !is ReaderConnected && interactionReadiness.value.swipeReady !is InPayment && (interactionReadiness.value.emvTapReady is ReaderConnected || interactionReadiness.value.emvTapReady is InPayment))
