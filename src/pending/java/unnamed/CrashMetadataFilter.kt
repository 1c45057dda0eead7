package unnamed

import com.squareup.crash.CrashMetadata
import com.squareup.log.CrashMetadataReporter

import java.util.concurrent.atomic.AtomicBoolean

import shadow.com.bugsnag.android.Severity

class CrashMetadataFilter constructor(
  /** Kind. */
  val kind: Byte,
  val target: Any
) : MetadataFilter {
  /**
   * Kind 0 only reports the flag's current value; every other kind logs crash metadata.
   */
  override fun filter(event: CrashEvent): Boolean {
    when (kind.toInt()) {
      0 -> return (target as AtomicBoolean).get()

      else -> {
        val logger = target as CrashMetadataReporter
        // This hands the event to the reporter's executor before the synchronous logging below
        // runs.
        logger.executor.execute(DispatchTask(event, event.report.throwable, logger))
        val throwable = event.report.throwable
        // Events carrying this filter's own wrapper message are not logged again, so a failure
        // below cannot feed back into itself.
        val equals = throwable?.message.equals("Exception when logging metadata")
        if (!equals) {
          val tagged = TaggedHolder2(10.toByte(), event)
          val threads = event.report.threads
          // An ANR on any thread wins. Only unhandled events with ERROR severity count as crashes;
          // everything else is a warning.
          val type =
            when {
              (threads.any { it.error.type == "ANR" }) -> CrashMetadata.ErrorType.ANR
              event.report.info.unhandled && (event.report.info.severity == Severity.ERROR) -> {
                val tabName = CrashMetadata.Tab.DEVICE.tabName()
                val buyerCrashValue =
                  if (tabName != null)
                    (event.report.metadata.journeyMetadata[tabName] as Map<*, *>?)?.get("is_buyer_crash")
                  else event.record("getMetadata").let { null }
                // A missing tab, a missing key or a non-Boolean value all count as not a buyer
                // crash.
                val isBuyerCrash = buyerCrashValue as? Boolean

                when {
                  (isBuyerCrash == true) -> CrashMetadata.ErrorType.BRAN_CRASH
                  else -> CrashMetadata.ErrorType.UNHANDLED_EXCEPTION
                }
              }
              else -> CrashMetadata.ErrorType.WARNING
            }
          // Listener failures are reported rather than thrown, so the filter still returns.
          runCatching {
              SupportUtils.reportAppEnvironment(tagged, logger.application)
              logger.listeners?.forEach { listener ->
                listener.logCrashMetadata(throwable, type, tagged)
              }
            }
            .onFailure {
              logger.reporter.report(
                RuntimeException("Exception when logging metadata", it),
                ReportLambda(2.toByte())
              )
            }
        }
        val list: List<Any?> = logger.filterProvider?.let { emptyList<Any?>() } ?: emptyList()
        for (entry in list) {
          if (entry != null) {
            Preconditions2.unreachable()
            return false
          }
        }
        return true
      }
    }
  }
}
