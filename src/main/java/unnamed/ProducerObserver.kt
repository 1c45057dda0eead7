package unnamed

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class ProducerObserver<T : Any>(
  val producer: ProducerScope<T>,
  val subscription: AtomicReference<Disposable?>
) : Observer<T> {
  /**
   * Closing without a cause ends the channel normally, so collectors finish without an exception.
   */
  override fun onComplete() {
    producer.close()
  }

  override fun onError(e: Throwable) {
    producer.close(e)
  }

  override fun onNext(value: T) {
    try {
      producer.trySendBlocking(value)
    } catch (e: InterruptedException) {
      // The value is dropped when the blocking send is interrupted.
    }
  }

  override fun onSubscribe(info: Disposable) {
    // Only the first subscription is kept; later ones are disposed.
    if (!subscription.compareAndSet(null, info)) {
      info.dispose()
    }
  }
}
