package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.ProducerScope

class ProducerObserver<T : Any>(
  val producer: ProducerScope<T>,
  val subscription: AtomicReference<ItemInfo?>
) : ReactiveSubscriber<T> {
  /**
   * Closing without a cause ends the channel normally, so collectors finish without an exception.
   */
  override fun onComplete() {
    producer.close()
  }

  override fun onError(e: Throwable) {
    producer.n(e)
  }

  override fun onNext(value: T) {
    try {
      kotlinx.coroutines.channels.b.a(producer, value)
    } catch (e: InterruptedException) {
      // The value is dropped when the blocking send is interrupted.
    }
  }

  override fun onSubscribe(info: ItemInfo) {
    // Only the first subscription is kept; later ones are disposed.
    if (!subscription.compareAndSet(null, info)) {
      info.dispose()
    }
  }
}
