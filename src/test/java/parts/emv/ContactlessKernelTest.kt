/*
 * Runs whole contactless transactions through a CoBrandAdapter reader. The reader drives
 * DefaultCardCommands over an IsoDepCardConnector, with one combination configuration for each of
 * two AIDs. Each test starts a transaction with a Handler that records the UI messages and, at
 * completion, the outcome and its data record. It then taps a TestCard through NfcTagListener, so
 * the reader runs against that card. Follow-up starts, mode C after SELECT_NEXT and re-presentment
 * after an online request, reuse the same reader and card, so the card's received commands and
 * data storage carry across both steps.
 */
package parts.emv

import com.lantafen.commands.DefaultCardCommands
import com.s.money.Money
import com.talrolio.mpos.sdk.card.connectors.IsoDepCardConnector
import com.talrolio.mpos.sdk.card.connectors.NfcTagListener
import com.talrolio.mpos.sdk.cardreader.CoBrandAdapter
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.WriteDataStorageUpdate
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey
import com.talrolio.mpos.sdk.data.external.TransactionExtras
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse
import com.talrolio.mpos.sdk.transaction.Transaction
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.talrolio.mpos.sdk.transaction.TransactionHandler
import com.talrolio.mpos.sdk.transaction.outcome.OutcomeType
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest.MessageIdentifier
import emvcard.Hex
import emvcard.TestCard
import java.time.LocalDate
import java.util.Currency
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The contactless kernel's transactions through the CardReader, each with a test card tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactlessKernelTest {
  /**
   * The reader's card commands and every NfcTagListener tap share this one connector, which is how
   * a tapped card reaches the reader.
   */
  private val connector = IsoDepCardConnector()
  private val ttq = TerminalTransactionQualifiers(Hex.decode("26000000"))
  /**
   * Only this combination turns the status check on, and the card-risk test relies on it for its
   * one-unit amount.
   */
  private val credit = CombinationConfiguration("A0000000031010", ttq, statusCheckSupported = true)
  private val debit = CombinationConfiguration("A0000000032010", ttq)
  /**
   * The reader keeps state between transactions, such as visaAdapter.lastApplicationCryptogram and
   * the candidates that a mode C start resumes from.
   */
  private val reader = CoBrandAdapter(DefaultCardCommands().also { it.setConnector(connector) }, listOf(credit, debit))
  private val usd = Currency.getInstance("USD")

  /** What the caller hears: the messages, and the outcome with its data read while it is handed over. */
  private class Handler : TransactionHandler {
    val messages = mutableListOf<MessageIdentifier>()
    var outcome: TransactionOutcome? = null
    var data = emptyMap<String, String>()
    // Null until onComplete runs. After that it holds whether the transaction still counted as
    // processing when the outcome was handed over.
    var processingAtOutcome: Boolean? = null

    override fun onExtendedLoggingDataProcessingRequest(request: ExtendedLoggingDataRequest, callback: (ExtendedLoggingDataResponse) -> Unit) = Unit
    override fun onDataStorageProcessingRequest(request: DataStorageRequest, callback: (DataStorageResponse) -> Unit) = Unit
    override fun onCAPKeyRequest(transaction: Transaction, index: String, rid: String): TerminalCAPublicKey? = null

    override fun onUIRequest(transaction: Transaction, uiRequest: UiRequest) {
      messages += uiRequest.messageIdentifier
    }

    override fun onComplete(transaction: Transaction, outcome: TransactionOutcome) {
      this.outcome = outcome
      processingAtOutcome = transaction.isProcessing
      // The record is copied to hex at this point because the reader wipes the card data once the
      // outcome is handled, as the first test checks.
      data = outcome.params.dataRecord.associate { it.tag to Hex.encode(it.content!!) }
    }
  }

  /**
   * Amounts are in minor units: 1500 becomes 15.00 US dollars.
   */
  private fun purchase(minor: Long, date: LocalDate = LocalDate.of(2026, 12, 15)) =
    TransactionData(Money(minor / 100.0, usd), usd, date = date)

  private fun tap(card: TestCard) = NfcTagListener(connector).onTagDiscovered(card.tap())

  /**
   * The transaction starts before the tap, so the reader is waiting when the tag is discovered.
   * The run completes within tap, so the handler is filled when it returns.
   */
  private fun start(card: TestCard, data: TransactionData): Handler =
    Handler().also { reader.startTransaction(data, it); tap(card) }

  @Test
  fun purchaseBelowTheCardsLimitIsApprovedOffline() {
    val card = TestCard()
    val handler = start(card, purchase(1500))

    assertEquals(OutcomeType.APPROVED, handler.outcome!!.type)
    // By the time onComplete runs, the transaction no longer counts as processing.
    assertEquals(false, handler.processingAtOutcome)
    assertEquals(TestCard.PAN, handler.data["5A"])
    assertEquals(TestCard.EXPIRY, handler.data["5F24"])
    assertEquals("000000001500", handler.data["9F02"])
    assertEquals("40", handler.data["9F27"])
    // The cryptogram in the outcome matches the one the reader's visa adapter kept last.
    assertArrayEquals(Hex.decode(handler.data["9F26"]!!), reader.visaAdapter.lastApplicationCryptogram)
    assertEquals(listOf(MessageIdentifier.PRESENT_CARD, MessageIdentifier.CARD_READ_OK_REMOVE_CARD, MessageIdentifier.APPROVED), handler.messages)
    // PPSE, the application, processing options, its two records; the card data is wiped once handled.
    assertEquals(listOf("00A4", "00A4", "80A8", "00B2", "00B2"), card.received.map { Hex.encode(it).take(4) })
    // By now the 5A content in the outcome's data record is all zero bytes, so no non-zero byte is
    // found.
    assertNull(handler.outcome!!.params.dataRecord.first { it.tag == "5A" }.content!!.firstOrNull { it != 0.toByte() })
  }

  @Test
  fun modeCGoesOnWithTheNextApplication() {
    val card = TestCard(refusingApplication = true)
    // The card refuses processing options for the first application, so the outcome asks for the
    // next application from starting point C.
    val first = start(card, purchase(1500))
    assertEquals(OutcomeType.SELECT_NEXT, first.outcome!!.type)
    assertEquals(TransactionOutcome.Start.C, first.outcome!!.params.start)

    val next = Handler()
    // The mode C start sends no new PPSE select. It resumes from the candidates the reader already
    // holds, which is why the fourth command is the select of the remaining AID.
    reader.startModeCTransaction(purchase(1500), next, TransactionExtras())
    tap(card)
    assertEquals(OutcomeType.APPROVED, next.outcome!!.type)
    // Tag 84 carries the test card's AID, the application selected on the second try.
    assertEquals(Hex.encode(TestCard.AID), next.data["84"])
    // PPSE, debit and its refused processing options; then final selection goes on from the list, with no PPSE.
    assertEquals("00A4040007" + Hex.encode(TestCard.AID), Hex.encode(card.received[3]))
  }

  @Test
  fun onlineRequestThenRePresentmentWritesTheHostsUpdate() {
    val card = TestCard()
    // 6000 minor units, or 60.00, is over the card's offline limit, so the card asks to go online.
    val online = start(card, purchase(6000))
    assertEquals(OutcomeType.ONLINE_REQUEST, online.outcome!!.type)
    assertEquals("80", online.data["9F27"])

    val update = Hex.decode("DF3F0412345678")
    val again = Handler()
    // Re-presentment carries the host's update bytes with the same purchase; after the tap, the
    // card's data storage holds exactly those bytes.
    reader.startRePresentment(WriteDataStorageUpdate(purchase(6000), update), again)
    tap(card)
    assertEquals(OutcomeType.APPROVED, again.outcome!!.type)
    assertArrayEquals(update, card.dataStorage)
  }

  @Test
  fun cardLostDuringTheReadAsksToPresentItAgain() {
    // PPSE, application and processing options answered; the first READ RECORD finds no card.
    val handler = start(TestCard(leavesAfter = 3), purchase(1500))
    // leavesAfter = 3 lets the card answer three commands, so the fourth, the first READ RECORD,
    // finds no card and the outcome is TRY_AGAIN from starting point B.
    assertEquals(OutcomeType.TRY_AGAIN, handler.outcome!!.type)
    assertEquals(TransactionOutcome.Start.B, handler.outcome!!.params.start)
    assertEquals(MessageIdentifier.PRESENT_CARD_AGAIN, handler.outcome!!.params.uiRequestOnOutcome!!.messageIdentifier)
    // The remove-card message is never sent, because the read never finished.
    assertFalse(handler.messages.contains(MessageIdentifier.CARD_READ_OK_REMOVE_CARD))
  }

  @Test
  fun cardRiskStatusCheckExpiryAndUnknownCardsDecideTheOutcome() {
    // Over the card's offline limit, and a status check (one unit of currency): the card asks to go online.
    assertEquals(OutcomeType.ONLINE_REQUEST, start(TestCard(), purchase(5001)).outcome!!.type)
    // 100 minor units is one unit of currency, which the status check sends online. 200 is
    // approved offline.
    assertEquals(OutcomeType.ONLINE_REQUEST, start(TestCard(), purchase(100)).outcome!!.type)
    assertEquals(OutcomeType.APPROVED, start(TestCard(), purchase(200)).outcome!!.type)
    // An expired card approved offline by the card is declined by terminal action analysis.
    val expired = start(TestCard(), purchase(1500, LocalDate.of(2031, 1, 2)))
    assertEquals(OutcomeType.DECLINED, expired.outcome!!.type)
    assertEquals(MessageIdentifier.NOT_AUTHORISED, expired.outcome!!.params.uiRequestOnOutcome!!.messageIdentifier)
    // No application the reader supports: the transaction ends.
    val unknown = CoBrandAdapter(DefaultCardCommands().also { it.setConnector(connector) },
      listOf(CombinationConfiguration("A0000000041010", ttq)))
    // This reader supports only an AID that the test card does not have, so no application is
    // found.
    val handler = Handler()
    unknown.startTransaction(purchase(1500), handler)
    tap(TestCard())
    assertEquals(OutcomeType.END_APPLICATION, handler.outcome!!.type)
    assertEquals(MessageIdentifier.INSERT_SWIPE_OR_TRY_ANOTHER_CARD, handler.outcome!!.params.uiRequestOnOutcome!!.messageIdentifier)
  }

  @Test
  fun faultyCardDataEndsTheTransaction() {
    // A record repeats a data object the card already gave; a record named for offline data authentication with no
    // signed dynamic data: the transaction ends, the latter asking for another interface or card.
    val repeated = start(TestCard(fault = TestCard.Fault.REPEATED_TAG), purchase(1500))
    assertEquals(OutcomeType.END_APPLICATION, repeated.outcome!!.type)
    assertNull(repeated.outcome!!.params.uiRequestOnOutcome)
    // The ODA fault ends the transaction and asks for another interface or card, unlike the
    // repeated tag, which ends it with no UI request.
    val unsigned = start(TestCard(fault = TestCard.Fault.ODA_RECORD), purchase(1500))
    assertEquals(OutcomeType.END_APPLICATION, unsigned.outcome!!.type)
    assertEquals(MessageIdentifier.INSERT_SWIPE_OR_TRY_ANOTHER_CARD, unsigned.outcome!!.params.uiRequestOnOutcome!!.messageIdentifier)
  }

  @Test
  fun anAmountReadBackFromTheCardKeepsItsCurrency() {
    val eur = Currency.getInstance("EUR")
    // Money reads the amount bytes 000000001500 as 15.0 in whatever currency it is given.
    assertEquals(Money(15.0, eur), Money(Hex.decode("000000001500"), eur))
  }
}
