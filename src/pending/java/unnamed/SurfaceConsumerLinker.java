/*
 * Links an incoming Surface to a consumer surface. It raises the consumer's use count, builds a
 * ListenerCallback from the surface, format, resolution and the crop and transform info, and
 * registers an ActionRunnable on the consumer to run when that output's close future completes. It
 * then records the output as the consumer's linked output and returns it in an immediate future.
 * If the consumer surface is already closed, it returns a failed future instead.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceConsumerLinker implements Transformer4 {
    public final LinkableSurface consumerState;
    public final EncoderFactory transformer;
    public final int format;
    public final TransformInfo cropRect;
    public final TransformInfo transform;

    public SurfaceConsumerLinker(EncoderFactory transformer, LinkableSurface consumerState, int format, TransformInfo cropRect, TransformInfo transform) {
        this.transformer = transformer;
        this.consumerState = consumerState;
        this.format = format;
        this.cropRect = cropRect;
        this.transform = transform;
    }

    @Override
    public final CaptureFuture apply(Object input) {
        LinkableSurface consumerState = this.consumerState;
        Surface surface = (Surface) input;
        EncoderFactory transformer = this.transformer;
        // Both checks throw NullPointerException on null before the use count changes.
        transformer.getClass();
        surface.getClass();
        try {
            // If the surface was closed, nothing else is built and the exception is returned
            // inside a failed future rather than thrown.
            consumerState.incrementUseCount();
        } catch (DeferrableSurface.SurfaceClosedException e) {
            return new FailedFuture(
                    (byte) 1,
                    e
            );
        }
        // The resolution comes from the factory's surface spec, not from the incoming surface.
        Size inputSize = transformer.surfaceSpec.resolution;
        int format = this.format;
        ListenerCallback linkedTransformer = new ListenerCallback(surface, format, inputSize, this.cropRect, this.transform);
        ActionRunnable safeClose = new ActionRunnable(
                consumerState,
                (byte) 1
        );
        DispatchExecutor directExecutor = DispatchExecutor.getInstance();
        linkedTransformer.closeFuture.future.addListener(safeClose, directExecutor);
        // A second link on the same consumer throws here, after the use count was raised and the
        // listener added.
        RenderActions.checkState("Consumer can only be linked once.", consumerState.linkedOutput != null ? false : true);
        consumerState.linkedOutput = linkedTransformer;
        return FutureChain.immediateFuture(linkedTransformer);
    }
}
