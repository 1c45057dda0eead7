/*
 * Extends Fresco's per-producer listener with four request-level hooks. Only the failure hook also
 * receives the Throwable that ended the request.
 */
package unnamed;


import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.ProducerListener2;
/**
 * Callbacks for one image request, identified by its ProducerContext.
 */
public interface ImageRequestListener extends ProducerListener2 {
    void onRequestStart(ProducerContext context);

    void onRequestSuccess(ProducerContext context);

    void onRequestCancellation(ProducerContext context);

    void onRequestFailure(ProducerContext context, Throwable throwable);
}
