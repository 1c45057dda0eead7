/*
 * Folds the readiness of several card readers into one InteractionReadiness, merging each
 * interaction kind field by field. Readers that aren't CardReaderEntry count as
 * InteractionReadiness.DEFAULT. Within a field, a stale dipped card wins, store-and-forward states
 * keep the later expiration, and a connected reader otherwise wins. replaceUnknownReadiness then
 * masks the merged result for states that block new interactions.
 */
package com.squareup.cdx.cardreaderpayments

import kotlin.reflect.KProperty1
import unnamed.CardReaderEntry
import unnamed.EmvStoreAndForwardReady
import unnamed.CardReaderInfo
import unnamed.InteractionReadiness
import unnamed.ReaderConnected
import unnamed.ReaderPaymentReadinessState
import unnamed.Readiness
import unnamed.ReadinessInitial
import unnamed.StaleDippedCard

internal fun Collection<CardReaderInfo>.combineReadinessStates(): ReaderPaymentReadinessState {
  // Each reader maps to exactly one readiness, so the list keeps the collection's size and order.
  val fullReadinessStates = map {
    when (it) {
      is CardReaderEntry -> it.paymentProvider
      else -> InteractionReadiness.DEFAULT
    }
  }

  // The combined readiness is returned together with the original reader collection. cardInserted
  // is true if any reader reports an inserted card, and false for an empty collection.
  return InteractionReadiness(
      emvDipReady = fullReadinessStates.mergeReadiness(InteractionReadiness::emvDipReady),
      emvTapReady = fullReadinessStates.mergeReadiness(InteractionReadiness::emvTapReady),
      swipeReady = fullReadinessStates.mergeReadiness(InteractionReadiness::swipeReady),
      tmnTapReady = fullReadinessStates.mergeReadiness(InteractionReadiness::tmnTapReady),
      recordReady = fullReadinessStates.mergeReadiness(InteractionReadiness::recordReady),
      appleVasReady = fullReadinessStates.mergeReadiness(InteractionReadiness::appleVasReady),
      readNfcPayloadReady = fullReadinessStates.mergeReadiness(InteractionReadiness::readNfcPayloadReady),
      hceReadiness = fullReadinessStates.mergeReadiness(InteractionReadiness::hceReadiness),
      cardInserted = fullReadinessStates.any { it.cardInserted }
  ).run { ReaderPaymentReadinessState(this, this@combineReadinessStates) }
}

private fun List<InteractionReadiness>.mergeReadiness(
  selector: KProperty1<InteractionReadiness, Readiness>
): Readiness {
  // The fold starts from ReadinessInitial, so an empty list yields ReadinessInitial. For example,
  // [ReaderConnected, ReadinessInitial] goes Initial+Connected→Connected, then
  // Connected+Initial→Connected. Once StaleDippedCard appears, it stays the result for the rest of
  // the fold.
  return map { selector(it) }
      .fold(ReadinessInitial) { a: Readiness, b: Readiness ->
        when {
          // if either is stale, settle for stale
          a is StaleDippedCard || b is StaleDippedCard -> StaleDippedCard.INSTANCE
          // Two store-and-forward readers merge into one. For example, expirations 5 and 9 give 9,
          // expirations 5 and null give 5, and null with null gives null.
          a is EmvStoreAndForwardReady && b is EmvStoreAndForwardReady -> {
            val first = a.expirationDetails
            val second = b.expirationDetails

            val maxExpiration = when {
              first != null && second != null -> {
                if (first < second) {
                  second
                } else {
                  first
                }
              }

              first != null && second == null -> first
              first == null && second != null -> second
              else -> null
            }

            EmvStoreAndForwardReady(maxExpiration)
          }

          // if either is connected, produce connected
          a is ReaderConnected -> a
          else -> b
        }
      }
}

/**
 * Replaces every readiness except swipe that is not [ReadinessInitial] with `fallback`.
 */
internal fun InteractionReadiness.replaceUnknownReadiness(fallback: Readiness): InteractionReadiness {
  return InteractionReadiness(
      emvDipReady = this.emvDipReady.select(fallback),
      emvTapReady = this.emvTapReady.select(fallback),
      swipeReady = this.swipeReady,
      tmnTapReady = this.tmnTapReady.select(fallback),
      recordReady = this.recordReady.select(fallback),
      appleVasReady = this.appleVasReady.select(fallback),
      readNfcPayloadReady = this.readNfcPayloadReady.select(fallback),
      hceReadiness = this.hceReadiness.select(fallback),
      cardInserted = this.cardInserted
  )
}

/**
 * Only an exact ReadinessInitial is kept; every other value, fallback included, becomes fallback.
 */
private fun Readiness.select(fallback: Readiness) = if (this == ReadinessInitial) this else fallback
