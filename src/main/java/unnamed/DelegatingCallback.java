/*
 * Image-pipeline consumer that passes cancellation, failure and progress events unchanged to a
 * wrapped consumer, leaving handling of new results to subclasses.
 */
package unnamed;

import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.Consumer;

public abstract class DelegatingCallback extends BaseConsumer {
    /**
     * Receives every forwarded event; set once in the constructor.
     */
    public final Consumer delegate;

    public DelegatingCallback(final Consumer delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public void onCancellationImpl() {
        this.delegate.onCancellation();
    }

    @Override
    public void onFailureImpl(final Throwable t) {
        this.delegate.onFailure(t);
    }

    @Override
    public void onProgressUpdateImpl(final float progress) {
        this.delegate.onProgressUpdate(progress);
    }
}
