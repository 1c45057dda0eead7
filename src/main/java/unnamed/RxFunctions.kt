package unnamed

import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.functions.Consumer

/** Shared Rx callbacks. Written from its callers (the payments SDK's authorization manager). */
object RxFunctions {
  /** For streams that must not fail: an error reaching it is thrown on, as Rx does with no error handler. */
  @JvmField
  val errorConsumer: Consumer<Throwable> = Consumer { throw OnErrorNotImplementedException(it) }
}
