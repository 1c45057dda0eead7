package com.squareup.sdk.mobilepayments.payment.engine.mke

import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.CardDataBuilder
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.ManualEntryInProgress
import com.squareup.sdk.mobilepayments.payment.engine.mke.ManualEntryWorkflow.ManualEntryOutput.ManualEntryCanceled
import com.squareup.sdk.mobilepayments.payment.engine.mke.ManualEntryWorkflow.ManualEntryOutput.ManualEntryComplete
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.ManualEntrySourceData
import javax.inject.Inject
import logcat.LogPriority
import logcat.logcat
import shadow.com.squareup.Card
import unnamed.CardConverter
import unnamed.CardDataInputTypeHandler
import unnamed.CardDescriptionMapper
import unnamed.RealCardConverter
import unnamed.dxd
import unnamed.h85
import unnamed.k0c
import unnamed.m0c
import unnamed.m58
import unnamed.ned

internal class ManualEntryWorkflow @Inject constructor(
  private val cardConverter: CardConverter
): m0c<
  CreatePaymentProperties,
  ManualEntryOutput,
  PaymentEngineRendering
  >() {

  sealed class ManualEntryOutput {
    data class ManualEntryComplete(
      val manualEntrySourceData: ManualEntrySourceData
    ) : ManualEntryOutput()

    data object ManualEntryCanceled : ManualEntryOutput()
  }

  override fun render(
    renderProps: CreatePaymentProperties,
    context: k0c
  ): PaymentEngineRendering {
    return ManualEntryInProgress(context.cancelHandler(), context.resultHandler())
  }

  private fun k0c.cancelHandler(): () -> Unit =
    ned.z(this, "ManualEntryWorkflow.kt:45", b) { a(ManualEntryCanceled) }

  private fun k0c.resultHandler(): (Card) -> Unit {
    // The same name labels the event and is the holder key, so it must not change between renders.
    val name = "ManualEntryWorkflow.kt:48"
    val update: dxd.(Card) -> Unit = { manualEntryCard ->
      log { "receive manual entry card" }

      val converter = cardConverter as RealCardConverter
      val cardDataBuilder: CardDataBuilder = manualEntryCard.handleInputType(
        CardDataInputTypeHandler(converter, CardDataBuilder(), manualEntryCard)
      )
      val cardData = CardData(cardDataBuilder, cardDataBuilder.buildUnknownFields())
      val encodedCard = cardData.encrypted_keyed_card.encrypted_keyed_card_data.toByteArray()
      val cardDescription = CardDescriptionMapper.toCardDescription(manualEntryCard)
      val sourceData = ManualEntrySourceData(cardDescription, encodedCard)
      a(ManualEntryComplete(sourceData))
    }

    val handler: (Card) -> Unit = { event ->
      f().c(m58.b("eH: $name") { update(event) })
    }

    // When enabled, the handler is kept in a remembered holder so the same instance survives renders.
    if (b) {
      val holder = a(name, Card::class) { h85() }
      // Set on every render, so the holder carries the handler built in this render.
      holder.a = handler
      return holder.b
    }
    return handler
  }

  // Inline, so no lambda is allocated; the message is built only if logcat runs its block.
  private inline fun log(message: () -> String) {
    logcat(LogPriority.VERBOSE) { message() }
  }
}
