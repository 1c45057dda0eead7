/*
 * Runs manual card entry as a stateless workflow whose only rendering is ManualEntryInProgress,
 * which carries a cancel callback and a card callback. The cancel callback emits
 * ManualEntryCanceled. The card callback converts the entered Card into CardData, takes the
 * encrypted keyed card bytes and a card description, and emits ManualEntryComplete. The props are
 * never read, and no state is kept between renders.
 */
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
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.WorkflowAction
import unnamed.CardConverter
import unnamed.CardDataConverter
import unnamed.RealCardConverter
import unnamed.toCardDescription

internal class ManualEntryWorkflow @Inject constructor(
  private val cardConverter: CardConverter
): StatelessWorkflow<
  CreatePaymentProperties,
  ManualEntryWorkflow.ManualEntryOutput,
  PaymentEngineRendering
  >() {

  // Each handled event emits exactly one of these two outputs to the parent.
  sealed class ManualEntryOutput {
    data class ManualEntryComplete(
      val manualEntrySourceData: ManualEntrySourceData
    ) : ManualEntryOutput()

    data object ManualEntryCanceled : ManualEntryOutput()
  }

  override fun render(
    renderProps: CreatePaymentProperties,
    context: RenderContext<CreatePaymentProperties, ManualEntryOutput>
  ): PaymentEngineRendering {
    return ManualEntryInProgress(context.cancelHandler(), context.resultHandler())
  }

  private fun RenderContext<CreatePaymentProperties, ManualEntryOutput>.cancelHandler(): () -> Unit =
    eventHandler("ManualEntryWorkflow.kt:45") { setOutput(ManualEntryCanceled) }

  private fun RenderContext<CreatePaymentProperties, ManualEntryOutput>.resultHandler(): (Card) -> Unit {
    val name = "ManualEntryWorkflow.kt:48"
    // For each submitted Card, this builds a CardDataConverter from the converter's encrypter, a
    // fresh CardDataBuilder and the card, then builds CardData including the builder's unknown
    // fields and pulls out the encrypted keyed card bytes. Only those bytes and the card
    // description reach ManualEntrySourceData; the rest of CardData is dropped.
    val update: WorkflowAction<CreatePaymentProperties, *, ManualEntryOutput>.Updater.(Card) -> Unit = { manualEntryCard ->
      log { "receive manual entry card" }

      val converter = cardConverter as RealCardConverter
      val cardDataBuilder: CardDataBuilder = manualEntryCard.handleInputType(
        CardDataConverter(converter.encrypter, CardDataBuilder(), manualEntryCard)
      )
      val cardData = CardData(cardDataBuilder, cardDataBuilder.buildUnknownFields())
      val encodedCard = cardData.encrypted_keyed_card.encrypted_keyed_card_data.toByteArray()
      val cardDescription = manualEntryCard.toCardDescription()
      val sourceData = ManualEntrySourceData(cardDescription, encodedCard)
      setOutput(ManualEntryComplete(sourceData))
    }

    // Wraps update so that each Card event runs it as a workflow action under the name above.
    return eventHandler(name) { event: Card -> update(event) }
  }

  // Logs at VERBOSE priority, passing the message lambda through to logcat.
  private inline fun log(message: () -> String) {
    logcat(LogPriority.VERBOSE) { message() }
  }
}
