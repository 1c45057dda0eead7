/*
 * Runs the TMN payment workflow against a test FeliCa reader and a FelicaProxyServer reached over
 * HTTP. The pay function builds a reader, the readers list, the workflow and its props, and
 * renders the workflow in a child scope that collects every output. It then runs the test's steps
 * on a Run under a ten-second timeout. Steps drive the reader (tap, polling timeout, audio) or
 * change props and the readers list, then poll the outputs. Assertions check the transaction
 * result, what the reader was sent, the card's balance, and the statuses and takings the server
 * recorded.
 */
package parts.cdx

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.TmnAudio
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnRequestType
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentType
import com.squareup.cardreader.lcr.TmnTransactionResult
import com.squareup.cdx.tmn.RealCardreaderTmnPaymentWorkflow
import com.squareup.protos.client.felica.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import squareapi.FelicaProxyServer
import unnamed.CancelPayment
import unnamed.CardReaderInfo
import unnamed.DisplayRequest
import unnamed.StartPayment
import unnamed.TmnCardInfo
import unnamed.TmnEvent
import unnamed.TmnIdle
import unnamed.TmnMiryoId
import unnamed.TmnOutput
import unnamed.TmnPaymentProps
import unnamed.TmnTransactionOutput
import unnamed.TransactionIdle
import com.squareup.workflow1.renderWorkflowIn

/**
 * The e-money payment on the reader: the TMN payment workflow starts the transaction on a FeliCa reader, relays the
 * reader's data to the TMN server (the stand-in, over HTTP) and the server's answers back, and ends in the reader's
 * result: a failure the server is told of (a payment that takes the amount from the card runs through the SDK's
 * component in parts.mobilepayments.SdkEmoneyTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TmnPaymentTest {
  /**
   * Started when the test instance is built and closed after each test. A test that calls pay
   * twice shares it, so its records span both runs.
   */
  private val server = FelicaProxyServer().start()

  @After
  fun stop() = server.close()

  /**
   * Passed as the receiver of a test's steps, so they reach the reader, readers flow, workflow,
   * outputs and props by name.
   */
  private class Run(
    val reader: TmnTestReader,
    val readers: MutableStateFlow<List<CardReaderInfo>>,
    val workflow: RealCardreaderTmnPaymentWorkflow,
    val outputs: List<TmnOutput>,
    val props: MutableStateFlow<TmnPaymentProps>,
  ) {
    /** The result of the transaction once [card] is tapped. */
    suspend fun resultFor(card: TmnTestReader.Card): TmnTransactionOutput {
      reader.tap(card)
      return await(TmnTransactionOutput::class.java)
    }

    /** The first report of [type] the workflow made, once it made one. */
    suspend fun <T : TmnOutput> await(type: Class<T>): T {
      while (true) {
        // Scans from the start each time, so the first matching output is returned even if it
        // arrived long before. A later output of the same type is never seen.
        outputs.firstOrNull(type::isInstance)?.let { return type.cast(it) }
        delay(10)
      }
    }
  }

  private fun pay(
    amount: Long,
    type: CardreaderTmnPaymentType = CardreaderTmnPaymentType.Payment,
    cardInfo: TmnCardInfo? = null,
    readerConnected: Boolean = true,
    steps: suspend Run.() -> Unit
  ) = runBlocking {
    // Child Job so cancelling scope in finally stops the workflow and the reader without
    // cancelling runBlocking.
    val scope = CoroutineScope(coroutineContext + Job())
    val reader = TmnTestReader(scope)
    val cardreaders = TmnTestReaders(reader)
    val readers = cardreaders.list
    // Emptied before the workflow is built, so the workflow never sees its reader connected.
    if (!readerConnected) readers.value = emptyList()
    // Copy-on-write since the render callback appends while the steps poll.
    val outputs = java.util.concurrent.CopyOnWriteArrayList<TmnOutput>()
    val workflow = tmnPaymentWorkflow(server, cardreaders, reader.identifier)
    // Props start with StartPayment for the Suica brand under client id client-1, the key the
    // server's statuses are read under.
    val props = MutableStateFlow(
      TmnPaymentProps(StartPayment, amount, TmnBrandId.TMN_BRAND_ID_SUICA, type, "client-1", cardInfo)
    )
    // Every workflow output is appended. Props stay a live flow, so a test can send a new command,
    // as the cancel test does.
    renderWorkflowIn(workflow, scope, props) { outputs += it }
    try {
      withTimeout(10_000) { Run(reader, readers, workflow, outputs, props).steps() }
    } finally {
      scope.cancel()
    }
  }

  @Test
  fun aCardShortOfTheAmountIsRefusedAndTheServerIsToldTheTransactionFailed() = pay(500) {
    val card = TmnTestReader.Card(balance = 300)
    val result = resultFor(card)
    // Amount and balance come back as decimal strings: 500 asked against 300 held.
    assertEquals(Triple(TmnTransactionResult.TMN_RESULT_INSUFFICIENT_BALANCE, "500", "300"), result.let {
      Triple(it.tmnTransactionResult, it.amount, it.balance)
    })
    assertTrue(outputs.any { it is DisplayRequest && it.displayMessage == TmnMessage.TMN_MSG_INSUFFICIENT_BALANCE })
    // Still 300 because no write reached the card, which the empty taken record on the server
    // confirms.
    assertEquals(300L, card.balance)
    assertEquals(Status.FAILURE, server.statuses["client-1"])
    assertTrue(server.taken.isEmpty())
  }

  @Test
  fun aCardThatLeavesBeforeItsWriteOrNeverComesEndsInAFailureAndTakesNothing() {
    pay(500) {
      // leavesAfterRead marks the card absent right after its read. The later WRITE packet then
      // finds it gone, the reader ends in a card-read error, and the 2,000 balance is untouched.
      val card = TmnTestReader.Card(balance = 2_000, leavesAfterRead = true)
      assertEquals(TmnTransactionResult.TMN_RESULT_CARD_READ_ERROR, resultFor(card).tmnTransactionResult)
      assertEquals(2_000L, card.balance)
      assertEquals(Status.FAILURE, server.statuses["client-1"])
    }
    pay(500) {
      // Waiting for the first server packet sent to the reader ensures the transaction has started
      // before the polling timeout is raised.
      while (reader.inputs.none { it is TmnInteraction.TmnSendBytesToReader }) delay(10)
      reader.pollingTimeout()
      assertEquals(TmnTransactionResult.TMN_RESULT_POLLING_TIMEOUT, await(TmnTransactionOutput::class.java).tmnTransactionResult)
    }
    // Checked once after both runs because the server and its records are shared.
    assertTrue(server.taken.isEmpty())
  }

  @Test
  fun aReaderLostDuringTheTransactionEndsItAsCancelledAndTellsTheServer() = pay(500) {
    while (reader.inputs.none { it is TmnInteraction.TmnSendBytesToReader }) delay(10)
    // Emptying the readers list mid-transaction is how the reader is lost.
    readers.value = emptyList()
    val result = await(TmnTransactionOutput::class.java)
    assertEquals(TmnTransactionResult.TMN_RESULT_CANCELLATION, result.tmnTransactionResult)
    assertEquals(Status.FAILURE, server.statuses["client-1"])
    // The failed status keeps the lost reader (Render9's SendFailedTransactionStatus), and the payment ends idle on it.
    assertEquals(TransactionIdle(reader.reader), workflow.payment.first { it is TransactionIdle })
  }

  @Test
  fun aServerThatRefusesTheBrandCancelsTheReadersPaymentAndEndsInACenterError() {
    // Set before pay, so the server refuses from the transaction's first request.
    server.authorized = false
    pay(500) {
      val result = await(TmnTransactionOutput::class.java)
      assertEquals(TmnTransactionResult.TMN_RESULT_TMN_CENTER_ERROR, result.tmnTransactionResult)
      // The reader's inputs show that the workflow cancelled the payment on the reader itself.
      assertTrue(reader.inputs.any { it is PaymentFeatureMessage.CancelPayment })
      assertEquals(Status.FAILURE, server.statuses["client-1"])
    }
  }

  @Test
  fun aCancelAskedWhileWaitingForTheCardCancelsOnTheReaderAndEndsIdle() = pay(500) {
    while (reader.inputs.none { it is TmnInteraction.TmnSendBytesToReader }) delay(10)
    // Only the command changes. copy keeps amount, brand, type and client id, so the workflow sees
    // the same payment being cancelled.
    props.value = props.value.copy(command = CancelPayment)
    assertEquals(TmnIdle, await(TmnIdle::class.java))
    // The cancel carries this exact tag string. The test reader answers it with Success because a
    // transaction id is set by then.
    assertTrue(reader.inputs.contains(PaymentFeatureMessage.CancelPayment("RealCardreaderTmnPaymentWorkflow.cancelling-subscribe")))
    assertTrue(server.taken.isEmpty())
  }

  @Test
  fun aStartWhoseReaderIsNotConnectedReportsItsDebugStepAndSendsTheReaderNothing() =
    pay(500, readerConnected = false) {
      val debug = await(TmnEvent.Debug::class.java)
      assertEquals(3, debug.code)
      assertEquals(null, debug.id)
      // Not even a start interaction reached the reader.
      assertTrue(reader.inputs.isEmpty())
    }

  @Test
  fun eachSoundTheReaderAsksForIsRecordedOnceAsAPlayedAudioMessage() = pay(500) {
    while (reader.inputs.none { it is TmnInteraction.TmnSendBytesToReader }) delay(10)
    val events = workflow.uiHandler.events
    val before = events.size
    reader.askForAudio(TmnAudio.TMN_AUDIO_SUICA_SUCCESS)
    while (events.size == before) delay(10)
    // The extra 100 ms lets a duplicate event arrive, so the assertion below proves exactly one
    // event per audio request.
    delay(100)
    assertEquals(before + 1, events.size)
  }

  @Test
  fun aMiryoStartHandsTheReaderTheCardsMiryoIdAndPasscodeInsteadOfAPayment() {
    val miryoId = byteArrayOf(7, 1, 9)
    pay(500, CardreaderTmnPaymentType.Miryo, TmnCardInfo("miryo-1", TmnMiryoId(miryoId), "4321")) {
      while (reader.inputs.none { it is TmnInteraction.StartTmnMiryo }) delay(10)
      // Only TMN interactions are compared, so the Miryo start must be the only one and no payment
      // interaction may be sent.
      assertEquals(listOf(TmnInteraction.StartTmnMiryo(miryoId, "4321")), reader.inputs.filterIsInstance<TmnInteraction>())
    }
  }

  @Test
  fun aRefundStartsOnTheReaderAsItsCancellationRequest() = pay(500, CardreaderTmnPaymentType.Refund) {
    while (reader.inputs.none { it is TmnInteraction.StartTmnPaymentInteraction }) delay(10)
    val start = reader.inputs.filterIsInstance<TmnInteraction.StartTmnPaymentInteraction>().single()
    // A refund keeps the full 500 as its authorized amount and is sent with the cancellation
    // request type.
    assertEquals(Pair(TmnRequestType.TMN_REQUEST_CANCELLATION, 500L), Pair(start.requestType, start.amountAuthorized))
  }
}
