/*
 * Bridges an RxJava Observer into a coroutine channel. Each item goes to the producer scope
 * through a blocking send, an error closes the channel with that cause, and completion closes it
 * normally. The shared AtomicReference holds the one Disposable this observer keeps.
 */
package unnamed


import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class ProducerObserver2<T : Any>(
    val producerScope: ProducerScope<T>,
    val subscription: AtomicReference<Disposable?>,
) : Observer<T> {

    override fun onSubscribe(disposable: Disposable) {
        // Keeps only the first disposable; any later one is disposed at once.
        while (true) {
            if (subscription.compareAndSet(null, disposable)) return
            // If the slot was cleared between the two reads, the loop retries the compare-and-set.
            if (subscription.get() != null) {
                disposable.dispose()
                return
            }
        }
    }

    override fun onNext(value: T) {
        try {
            // blocking send instead of a suspending one
            producerScope.trySendBlocking(value)
        } catch (e: InterruptedException) {
            // interrupted while blocked in the send; the value is dropped
        }
    }

    override fun onError(throwable: Throwable) {
        producerScope.close(throwable)
    }

    override fun onComplete() {
        producerScope.close()
    }
}
