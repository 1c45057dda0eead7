/*
 * Serves as a Bugsnag error callback whose behaviour depends on kind. For kind 0, the event goes
 * through only while the shared AtomicBoolean holds true. Any other kind treats target as a
 * logger: it queues a dispatch task on the logger's executor, classifies the event and passes it
 * to each crash metadata client. A failure while logging is passed to notify, wrapped in a
 * RuntimeException with a fixed message. Events whose original error carries that message are not
 * classified again.
 */
package unnamed

import com.squareup.crash.CrashMetadata
import com.squareup.log.AudioBackendMessageCompanion

import java.util.concurrent.atomic.AtomicBoolean

import shadow.com.bugsnag.android.Event
import shadow.com.bugsnag.android.OnErrorCallback
import shadow.com.bugsnag.android.Severity

class CrashMetadataFilter constructor(
  /** Kind. */
  val kind: Byte,
  val target: Any
) : OnErrorCallback {
  override fun onError(event: Event): Boolean {
    when (kind.toInt()) {
      // Under Bugsnag's callback contract, returning false drops the event, so clearing the flag
      // silences reporting.
      0 -> return (target as AtomicBoolean).get()

      else -> {
        val logger = target as AudioBackendMessageCompanion
        logger.executor.execute(DispatchTask(event, event.originalError, logger))
        val throwable = event.originalError
        // Kotlin's nullable equals makes a null throwable or null message compare unequal, so such
        // events are still classified.
        val equals = throwable?.message.equals("Exception when logging metadata")
        if (!equals) {
          val tagged = TaggedHolder2(10.toByte(), event)
          val errors = event.errors
          // An ANR among the event's errors wins. Only unhandled events with ERROR severity count
          // as crashes; everything else is a warning.
          val type =
            when {
              (errors.any { it.errorClass == "ANR" }) -> CrashMetadata.ErrorType.ANR
              event.isUnhandled && (event.severity == Severity.ERROR) -> {
                val tabName = CrashMetadata.Tab.DEVICE.tabName()
                val buyerCrashValue =
                  if (tabName != null)
                    event.getMetadata(tabName)?.get("is_buyer_crash")
                  else null
                // A missing tab name, missing metadata or a non-Boolean value all lead to
                // UNHANDLED_EXCEPTION.
                val isBuyerCrash = buyerCrashValue as? Boolean

                when {
                  (isBuyerCrash == true) -> CrashMetadata.ErrorType.BRAN_CRASH
                  else -> CrashMetadata.ErrorType.UNHANDLED_EXCEPTION
                }
              }
              else -> CrashMetadata.ErrorType.WARNING
            }
          // Either step may throw, and runCatching covers both, so a failing client stops the
          // remaining clients but never escapes this callback.
          runCatching {
              SupportUtils.reportAppEnvironment(tagged, logger.application)
              logger.crashMetadataClients?.forEach { listener ->
                (listener as CrashMetadataLogger).logCrashMetadata(throwable, type, tagged)
              }
            }
            .onFailure {
              logger.providerSource.notify(
                RuntimeException("Exception when logging metadata", it),
                NotifyNetworkCall(2.toByte())
              )
            }
        }
        val list: List<Any?> = logger.flagsObserver?.let { emptyList<Any?>() } ?: emptyList()
        for (entry in list) {
          if (entry != null) {
            Unreachable.noWhenBranchMatched()
            return false
          }
        }
        return true
      }
    }
  }
}
