/*
 * Turns a reader together with one of its outputs into an optional swipe event. A chip-required
 * action and a swipe-again action map to fixed events. Magstripe completions and swipe
 * passthroughs build a card event for the reader whose config matches. Every other output becomes
 * empty. The payments instance supplies the reader list for the lookup.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureOutput.CardAction.InsertCard
import com.squareup.cardreader.PaymentFeatureOutput.CardAction.SwipeAgain
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessMagstripe
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessMagstripeSchemeFallback
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.TryAgain
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.UseChipReader
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreaders.ConnectedReader
import com.squareup.cardreaders.RealCardreaders
import java.util.Optional
import unnamed.BadSwipeEvent
import unnamed.ChipCardSwipeEvent
import unnamed.ReaderLookup
import unnamed.SwipeEvent
import unnamed.SwipeMessageCardFactory

internal class SwipeTranslator(private val payments: RealCardreaderPayments) :
    (Pair<ConnectedReader, ReaderOutput>) -> Optional<SwipeEvent> {
  override fun invoke(data: Pair<ConnectedReader, ReaderOutput>): Optional<SwipeEvent> {
    val (device, message) = data
    val event = when(message) {
      is OnCardActionRequired ->
        when {
          // Both the action and the standard message must match. For example, InsertCard paired
          // with TryAgain falls to else and yields empty.
          message.cardAction == InsertCard && message.stdMsg == UseChipReader ->
            ChipCardSwipeEvent
          message.cardAction == SwipeAgain && message.stdMsg == TryAgain ->
            BadSwipeEvent
          else ->
            null
        }
      is OnPaymentComplete ->
        when(message.onPaymentCompleteResult) {
          // Only these two results build a card. If no reader matches readerConfig, let is skipped
          // and the result is empty. A null cardDescription here throws NullPointerException.
          SuccessMagstripe, SuccessMagstripeSchemeFallback ->
            ReaderLookup.getReaderById((payments.cardReaderPayments as RealCardreaders).getReaders(), device.readerConfig)
                ?.let { SwipeMessageCardFactory.buildCard(message.paymentData, message.cardDescription!!, it.type) }
          else ->
            null
        }
      is OnSwipePassthrough ->
        ReaderLookup.getReaderById((payments.cardReaderPayments as RealCardreaders).getReaders(), device.readerConfig)
            ?.let { SwipeMessageCardFactory.buildCard(message.swipeData, message.cardDescription, it.type) }
      else ->
        null
    }
    // A null from any branch becomes Optional.empty, which SwipePresent and SmartSwipePresent then
    // drop.
    return Optional.ofNullable(event)
  }
}
