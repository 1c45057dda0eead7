package unnamed;

/**
 * Hands out layers from the wrapped context and records each one so that releaseAll can release
 * them together.
 */
public final class GraphicsLayerProvider implements GraphicsContext {
    public GraphicsContext graphicsContext;
    public CallbackQueue layerPool;

    @Override
    public final androidx.compose.ui.graphics.layer.a obtainLayer() {
        GraphicsContext graphicsContext = this.graphicsContext;
        if (graphicsContext == null) {
            // A missing context is a precondition failure, checked before any layer is obtained.
            PreconditionHelpers.throwIllegalState("GraphicsContext not provided");
        }
        androidx.compose.ui.graphics.layer.a obtainedLayer = graphicsContext.obtainLayer();
        CallbackQueue callbackQueue = this.layerPool;
        // The pool is created lazily, sized for one, when the first layer is obtained.
        if (callbackQueue == null) {
            Object[] emptyArray = EmptyArrays.EMPTY_ARRAY;
            CallbackQueue newQueue = new CallbackQueue(1);
            newQueue.add(obtainedLayer);
            this.layerPool = newQueue;
            return obtainedLayer;
        }
        callbackQueue.add(obtainedLayer);
        return obtainedLayer;
    }

    @Override
    public final void releaseLayer(androidx.compose.ui.graphics.layer.a layer) {
        // Releasing with no context does nothing.
        GraphicsContext graphicsContext = this.graphicsContext;
        if (graphicsContext != null) {
            graphicsContext.releaseLayer(layer);
        }
    }

    public final void releaseAll() {
        CallbackQueue callbackQueue = this.layerPool;
        if (callbackQueue != null) {
            Object[] elements = callbackQueue.elements;
            int size = callbackQueue.size;
            // Size is read once and the backing array is walked directly. If the context is gone
            // by now, layers are still cleared from the pool without being released.
            for (int i = 0; i < size; i++) {
                releaseLayer((androidx.compose.ui.graphics.layer.a) elements[i]);
            }
            callbackQueue.clear();
        }
    }
}
