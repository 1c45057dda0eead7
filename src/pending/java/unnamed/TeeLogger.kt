/*
 * Fans each request and producer callback out to two listeners. The optional primary listener gets
 * only the request id, plus the request and its prefetch flag for the finish callbacks. The
 * required secondary listener gets the whole RequestContext. Every method calls the primary first
 * and the secondary second, so an exception from the primary stops the secondary from seeing that
 * event. No state is kept beyond the two listener references.
 */
package unnamed

public class TeeLogger(
    primaryLogger: PrimaryRequestListener?,
    val secondaryLogger: SecondaryRequestListener
) : RequestListener, ProducerListener {
    /**
     * Kept as a RequestIdListener; when it is null, every primary call is skipped and only the
     * secondary hears the event.
     */
    val primaryLogger: RequestIdListener? = primaryLogger

    override fun onRequestStart(producerContext: RequestContext) {
        primaryLogger?.onRequestStart(producerContext.id)
        secondaryLogger.onRequestStart(producerContext)
    }

    override fun onProducerStart(producerContext: RequestContext) {
        primaryLogger?.onProducerStart(producerContext.id)
        secondaryLogger.onProducerStart(producerContext)
    }

    override fun onProducerFinishWithSuccess(producerContext: RequestContext) {
        primaryLogger?.onProducerFinishWithSuccess(
            producerContext.request,
            producerContext.id,
            producerContext.isPrefetch()
        )
        secondaryLogger.onProducerFinishWithSuccess(producerContext)
    }

    override fun onProducerFinishWithFailure(
        producerContext: RequestContext,
        th: Throwable?
    ) {
        primaryLogger?.onProducerFinishWithFailure(
            producerContext.request,
            producerContext.id,
            th,
            producerContext.isPrefetch()
        )
        secondaryLogger.onProducerFinishWithFailure(producerContext, th)
    }

    override fun onProducerFinishWithCancellation(producerContext: RequestContext) {
        // Unlike the other finish callbacks, this one also passes the caller context to the
        // primary.
        primaryLogger?.onProducerFinishWithCancellation(
            producerContext.request,
            producerContext.callerContext,
            producerContext.id,
            producerContext.isPrefetch()
        )
        secondaryLogger.onProducerFinishWithCancellation(producerContext)
    }

    override fun requiresExtraMap(producerContext: RequestContext, str: String?): Boolean {
        // Answers true if either listener wants extras. The secondary is asked only when the
        // primary is absent or answers false, so primary false and secondary true gives true.
        var bool1 = primaryLogger?.requiresExtraMap(producerContext.id)
        if (bool1 != true) {
            bool1 = secondaryLogger.requiresExtraMap(producerContext, str)
        }
        return bool1 ?: false
    }

    override fun onUltimateProducerReached(producerContext: RequestContext, str: String?, z: Boolean) {
        primaryLogger?.onUltimateProducerReached(producerContext.id, str, z)
        secondaryLogger.onUltimateProducerReached(producerContext, str, z)
    }

    override fun onProducerEvent(producerContext: RequestContext, str: String?) {
        primaryLogger?.onProducerEvent(producerContext.id, str)
        secondaryLogger.onProducerEvent(producerContext, str)
    }

    override fun onProducerError(
        producerContext: RequestContext,
        str: String?,
        th: Throwable?,
        map: Map<String, String?>?
    ) {
        // The error text, throwable and extras map go to both listeners unchanged.
        primaryLogger?.onProducerError(producerContext.id, str, th, map)
        secondaryLogger.onProducerError(producerContext, str, th, map)
    }

    override fun onProducerExtras(
        producerContext: RequestContext,
        str: String?,
        map: Map<String, String?>?
    ) {
        primaryLogger?.onProducerExtras(producerContext.id, str, map)
        secondaryLogger.onProducerExtras(producerContext, str, map)
    }

    override fun onProducerMessage(producerContext: RequestContext, str: String?) {
        primaryLogger?.onProducerMessage(producerContext.id, str)
        secondaryLogger.onProducerMessage(producerContext, str)
    }
}
