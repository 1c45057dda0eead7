package unnamed

import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Worker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer

/**
 * Where the reader's TMN payment workflow (which renders nothing and hands no output to its parent) makes its
 * payment known: the state it is in, and what it reports (the display requests, the transaction's result, the
 * errors), in the order reported, to every listener from then on.
 */
class PaymentRepository {
  private val currentState = MutableStateFlow<TmnPayment?>(null)
  private val reported = MutableSharedFlow<TmnOutput>(extraBufferCapacity = Int.MAX_VALUE)

  val state: StateFlow<TmnPayment?> get() = currentState
  val outputs: SharedFlow<TmnOutput> get() = reported

  fun update(state: TmnPayment) {
    currentState.value = state
  }

  fun publish(output: TmnOutput) {
    reported.tryEmit(output)
  }
}

/** What a TMN payment's state worker tells of each state the payment enters. */
interface TmnPaymentHandle {
  fun onStateEntered(state: TmnPayment)
}

/** Tells [handle] of [state] once, when the workflow first renders it; a new state is a new report. */
class TmnPaymentStateWorker(
  private val handle: TmnPaymentHandle,
  private val state: TmnPayment,
) : LifecycleWorker() {
  override fun onStarted() {
    handle.onStateEntered(state)
  }

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is TmnPaymentStateWorker && otherWorker.state == state
}

/** A reader's output stream as the TMN workflow's workers take it: every output kept, in order, while one is handled. */
fun <T> withWorkerDefaults(outputs: Flow<T>): Flow<T> = outputs.buffer(Channel.UNLIMITED)
