package parts.cdx

import android.os.Parcel
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.TmnAudio
import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreader.TmnPaymentFeatureOutput
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.TmnRequestType
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput
import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest
import com.squareup.cardreader.lcr.TmnTransactionResult
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.SecureSessionType
import com.squareup.cardreaders.WirelessConnectionState
import com.squareup.settings.server.Features
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.squareup.cdx.tmn.RealCardreaderTmnPaymentWorkflow
import com.squareup.http.ConfiguredHttpFactory
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import retrofit2.Retrofit
import retrofit2.converter.wire.WireConverterFactory
import squareapi.FelicaProxyServer
import unnamed.AnalyticsContext
import unnamed.AnalyticsEventBuffer
import unnamed.AnalyticsLogger
import unnamed.CardReaderInfo
import unnamed.Cardreaders
import unnamed.ConstructorAdapterFactory
import unnamed.FeatureFlagStore
import unnamed.FelicaProxyApi2
import unnamed.StuckAnalyticsLogger
import unnamed.ConnectedSmartCardreader
import unnamed.FirmwareUpdateState
import unnamed.NoBatteryState
import unnamed.ParcelableMarker
import unnamed.PciComplianceChecker
import unnamed.ReaderFeatures
import unnamed.ReaderReady
import unnamed.Readiness
import unnamed.SecureSession
import unnamed.NoTamperMessage
import unnamed.CardreaderTraceIdInfo

/**
 * A connected e-money (FeliCa) card reader, as the TMN tests drive it: a smart reader whose messages are this
 * reader's outputs and whose inputs it acts on, answering at once (but a moment after a display request). It
 * runs a TMN transaction in the plain packets of the TMN server stand-in (`squareapi.FelicaProxyServer`): a start
 * sends "PAY <amount>"; once the server says "TAP" it waits for a card ([tap]), asks to authorize it and sends
 * "CARD <balance>"; "WRITE <balance>" writes the card (if it is still there), notifies the write and, once
 * acknowledged, sends "WRITTEN <balance>"; "DONE" ends in success, "REFUSE <balance>" in insufficient balance;
 * [pollingTimeout] ends a wait for a card that never came; for a balance check, the card read shows its balance and
 * ends in success. Its display requests show the amount and the card's balance. A cancel is answered. It is ready
 * ([readiness]) unless told otherwise.
 */
internal class TmnTestReader(private val scope: CoroutineScope, readiness: Readiness = ReaderReady) {
  /** The card in the reader's field: its balance, and whether it leaves the field once read. */
  class Card(var balance: Long, val leavesAfterRead: Boolean = false) {
    var present = true
  }

  val identifier: CardreaderIdentifier = object : CardreaderIdentifier() {
    override fun getId() = "tmn-reader-1"
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
  }
  /** Every input the reader got, in order. */
  val inputs = CopyOnWriteArrayList<ReaderMessage.ReaderInput>()
  private val outputs = PublishSubject.create<ReaderMessage.ReaderOutput>()
  private val outbound = MutableSharedFlow<ReaderMessage.ReaderInput>(extraBufferCapacity = 64)
  private var transactionId = ""
  private var amount = 0L
  private var card: Card? = null
  private var waitingForCard = false
  private var checkBalance = false

  val reader = ConnectedSmartCardreader(
    CardreaderConnectionId(1, identifier), identifier, CardreaderType.T2, outputs.hide(), outbound, readiness,
    ReaderFeatures(
      CardreaderType.T2, SecureSessionType.Standard, false, false, true, true, false, true, false, false, false, false,
      false, false, false
    ),
    "serial-1", "1.0", object : FirmwareUpdateState() {}, false, NoBatteryState, NoTamperMessage, emptySet(),
    CardreaderTraceIdInfo(), emptyList(), "TMN reader", null, object : PciComplianceChecker {},
    object : Features() {
      override fun latest(feature: Feature) = MutableStateFlow<Boolean?>(false)
    },
    object : WirelessConnectionState() {}, false, object : SecureSession() {}, null,
    object : ParcelableMarker {
      override fun describeContents() = 0
      override fun writeToParcel(dest: Parcel, flags: Int) {}
    }
  )

  init {
    scope.launch(start = CoroutineStart.UNDISPATCHED) { outbound.collect { inputs += it; onInput(it) } }
  }

  private val answering = java.util.concurrent.CopyOnWriteArrayList<Job>()

  /** Waits until the reader has sent every answer it has begun (a transaction's end follows its last display). */
  suspend fun answered() = answering.forEach { it.join() }

  /** A card is held to the reader; a reader waiting for one reads it (on the reader's thread, as its messages are). */
  fun tap(card: Card) {
    answering += scope.launch {
      this@TmnTestReader.card = card
      if (waitingForCard) readCard()
    }
  }

  /** The reader stopped polling: no card came while it waited for one. */
  fun pollingTimeout() {
    waitingForCard = false
    later(display(TmnMessage.TMN_MSG_POLLING_TIMEOUT, ""), complete(TmnTransactionResult.TMN_RESULT_POLLING_TIMEOUT))
  }

  /** The reader asks the app to play one of the brand's sounds. */
  fun askForAudio(audio: TmnAudio) = later(TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest(audio))

  private fun onInput(input: ReaderMessage.ReaderInput) {
    when (input) {
      is TmnInteraction.StartTmnPaymentInteraction -> {
        transactionId = input.transactionId
        amount = input.amountAuthorized
        checkBalance = input.requestType == TmnRequestType.TMN_REQUEST_CHECK_BALANCE
        later(PaymentFeatureOutput.PaymentFeatureResult(PaymentFeatureOutput.PaymentResult.Success, input), data("PAY $amount"))
      }
      is TmnInteraction.TmnSendBytesToReader -> onServerPacket(String(input.tmnBytes).split(" "))
      TmnInteraction.AckTmnWriteNotify -> later(data("WRITTEN ${card!!.balance}"))
      is PaymentFeatureMessage.CancelPayment -> {
        val result = if (transactionId.isEmpty()) PaymentFeatureOutput.PaymentResult.CallUnexpected else PaymentFeatureOutput.PaymentResult.Success
        transactionId = ""
        waitingForCard = false
        later(PaymentFeatureOutput.PaymentFeatureResult(result, input))
      }
      else -> {}
    }
  }

  private fun onServerPacket(packet: List<String>) {
    val card = card
    when (packet[0]) {
      "TAP" -> if (card != null) readCard() else waitingForCard = true
      "WRITE" -> if (card != null && card.present) {
        val before = card.balance
        card.balance = packet[1].toLong()
        later(TmnPaymentTransactionOutput.OnTmnWriteNotify(before.toInt(), amount.toInt(), transactionId.toByteArray()))
      } else {
        later(display(TmnMessage.TMN_MSG_READ_ERROR, ""), complete(TmnTransactionResult.TMN_RESULT_CARD_READ_ERROR))
      }
      "REFUSE" -> later(
        display(TmnMessage.TMN_MSG_INSUFFICIENT_BALANCE, packet[1]),
        complete(TmnTransactionResult.TMN_RESULT_INSUFFICIENT_BALANCE)
      )
      "DONE" -> later(
        display(TmnMessage.TMN_MSG_COMPLETE_NORMAL_SETTLE, card!!.balance.toString()),
        complete(TmnTransactionResult.TMN_RESULT_SUCCESS)
      )
    }
  }

  private fun readCard() {
    val card = card!!
    waitingForCard = false
    if (checkBalance) {
      val balance = display(TmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL, card.balance.toString())
      return later(display(TmnMessage.TMN_MSG_PROCESSING_TRANSACTION, ""), balance, complete(TmnTransactionResult.TMN_RESULT_SUCCESS))
    }
    val auth = TmnPaymentTransactionOutput.OnTmnAuthRequest(transactionId.toByteArray())
    later(auth, display(TmnMessage.TMN_MSG_PROCESSING_TRANSACTION, ""), data("CARD ${card.balance}"))
    if (card.leavesAfterRead) card.present = false
  }

  private fun display(message: TmnMessage, balance: String) = OnDisplayRequest(message, amount.toString(), balance)

  private fun data(packet: String) = TmnPaymentTransactionOutput.OnTmnDataToTmn(transactionId, packet.toByteArray())

  private fun complete(result: TmnTransactionResult) = TmnPaymentTransactionOutput.OnTmnTransactionComplete(result, emptyList())

  /**
   * The reader's answers, at once, but what follows a display request a moment after it (the workflow takes display
   * requests in a worker of their own, so a result sent in the same instant may be taken before the display).
   */
  private fun later(vararg answers: ReaderMessage.ReaderOutput) {
    answering += scope.launch {
      for ((index, answer) in answers.withIndex()) {
        if (index > 0 && answers[index - 1] is OnDisplayRequest) delay(AFTER_DISPLAY_MS)
        outputs.onNext(answer)
      }
    }
  }

  private companion object {
    const val AFTER_DISPLAY_MS = 10L
  }
}

/** The readers of the app as the TMN workflow finds them: [readers] (the test's TMN reader, at first). */
internal class TmnTestReaders(reader: TmnTestReader) : Cardreaders {
  val list = MutableStateFlow<List<CardReaderInfo>>(listOf(reader.reader))
  override val readers: StateFlow<List<CardReaderInfo>> get() = list
  override fun requestSecureSession(identifier: CardreaderIdentifier?) {}
}

/** The reader's TMN payment workflow for the reader [id] among [readers], its server calls to [server]. */
internal fun tmnPaymentWorkflow(server: FelicaProxyServer, readers: Cardreaders, id: CardreaderIdentifier): RealCardreaderTmnPaymentWorkflow {
  val api: FelicaProxyApi2 = Retrofit.Builder().baseUrl(server.server.url).callFactory(ConfiguredHttpFactory.DEFAULT)
    .addConverterFactory(WireConverterFactory.create())
    .addCallAdapterFactory(ConstructorAdapterFactory(Schedulers.trampoline(), Dispatchers.Unconfined, Dispatchers.IO) {})
    .build().create(FelicaProxyApi2::class.java)
  val logger = Proxy.newProxyInstance(AnalyticsLogger::class.java.classLoader, arrayOf(AnalyticsLogger::class.java)) { _, _, _ -> null } as AnalyticsLogger
  val features = object : Features() {
    override fun latest(feature: Feature) = MutableStateFlow<Boolean?>(false)
  }
  return RealCardreaderTmnPaymentWorkflow(
    id, readers, FeatureFlagStore(AnalyticsContext(logger, null, features)), null, api, api, api, null, null, null,
    AnalyticsEventBuffer(logger),
    StuckAnalyticsLogger {}, features
  )
}
