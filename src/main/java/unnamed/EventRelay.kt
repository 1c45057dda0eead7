package unnamed

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observer

/**
 * A relay that hands each accepted event to the observers subscribed at that time (rxrelay2's
 * [PublishRelay], whose constructor its callers call). Written from its callers (the payments SDK's
 * authentication holder and authenticator).
 */
class EventRelay<T : Any> : Relay<T>() {
  private val relay = PublishRelay.create<T>()

  override fun accept(value: T) = relay.accept(value)

  override fun hasObservers(): Boolean = relay.hasObservers()

  override fun subscribeActual(observer: Observer<in T>) = relay.subscribe(observer)
}
