package parts.mobilepayments

import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.ReplaySubject
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.CardReaderInfo
import unnamed.CardreaderPayments
import unnamed.Cardreaders
import unnamed.InteractionReadiness
import unnamed.ReaderController
import unnamed.ReaderReady

/**
 * A connected card reader as the EMV payment tests drive it: its [readiness] (ready for a tap at first), the [events] its
 * payment interaction sends (replayed to each listener), the [swipes] it reads, the interactions [started] and the inputs
 * [sent] to it.
 */
internal class TestCardReader {
  val readiness = MutableStateFlow(InteractionReadiness.DEFAULT.copy(emvTapReady = ReaderReady))
  val events: ReplaySubject<Any> = ReplaySubject.create()
  val swipes: PublishSubject<Any> = PublishSubject.create()
  val started = CopyOnWriteArrayList<EmvPaymentInteractionRequest>()
  val sent = CopyOnWriteArrayList<Any>()

  private val interaction = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReaderController::class.java)) { proxy, m, args ->
    when (m.name) {
      "getEvents" -> events
      "sendAction" -> { sent += args[0]; null }
      "hashCode" -> System.identityHashCode(proxy)
      "equals" -> proxy === args[0]
      "toString" -> "reader interaction"
      else -> null
    }
  } as ReaderController
  val payments = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CardreaderPayments::class.java)) { _, m, args ->
    when (m.name) {
      "getReadinessFlow" -> readiness
      "getSwipes" -> swipes
      "startSession" -> interaction.also { started += args[0] as EmvPaymentInteractionRequest }
      else -> null
    }
  } as CardreaderPayments
  val readers = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Cardreaders::class.java)) { _, m, _ ->
    if (m.name == "getReaders") MutableStateFlow(emptyList<CardReaderInfo>()) else null
  } as Cardreaders
}
