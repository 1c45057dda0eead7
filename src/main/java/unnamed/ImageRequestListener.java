package unnamed;

/**
 * Callbacks for one image request, identified by its ImageRequestContext.
 */
public interface ImageRequestListener extends ProducerEventListener {
    void onRequestStart(ImageRequestContext context);

    void onRequestSuccess(ImageRequestContext context);

    void onRequestCancellation(ImageRequestContext context);

    void onRequestFailure(ImageRequestContext context, Throwable throwable);
}
