package unnamed

import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Worker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer

/**
 * A reader's TMN payment as its listeners see it (its workflow renders nothing; what it reports is its output): the
 * state it is in, which its state worker tells it of ([onStateEntered]).
 */
interface TmnPaymentHandle {
  val payment: StateFlow<TmnPayment?>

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
