/*
 * GraphicsContext wrapper that creates layers through a delegate context and records each one in
 * layerPool, so releaseAll can hand every recorded layer back to the delegate and empty the pool.
 * The delegate must be set before createGraphicsLayer is called, while releasing only forwards
 * when a delegate is present.
 */
package unnamed;

import androidx.collection.MutableObjectList;
import androidx.compose.ui.graphics.GraphicsContext;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

public final class GraphicsLayerProvider implements GraphicsContext {
    public GraphicsContext graphicsContext;
    /**
     * Created lazily by the first createGraphicsLayer call and null until then, which releaseAll
     * treats as nothing to release.
     */
    public MutableObjectList layerPool;

    @Override
    public final GraphicsLayer createGraphicsLayer() {
        GraphicsContext graphicsContext = this.graphicsContext;
        if (graphicsContext == null) {
            PreconditionHelpers.throwIllegalState("GraphicsContext not provided");
        }
        GraphicsLayer obtainedLayer = graphicsContext.createGraphicsLayer();
        MutableObjectList callbackQueue = this.layerPool;
        if (callbackQueue == null) {
            Object[] emptyArray = new Object[0]; // androidx.collection keeps its EmptyArray internal
            MutableObjectList newQueue = new MutableObjectList(1);
            newQueue.add(obtainedLayer);
            this.layerPool = newQueue;
            return obtainedLayer;
        }
        callbackQueue.add(obtainedLayer);
        return obtainedLayer;
    }

    @Override
    public final void releaseGraphicsLayer(GraphicsLayer layer) {
        GraphicsContext graphicsContext = this.graphicsContext;
        if (graphicsContext != null) {
            graphicsContext.releaseGraphicsLayer(layer);
        }
    }

    public final void releaseAll() {
        MutableObjectList callbackQueue = this.layerPool;
        if (callbackQueue != null) {
            // Reads the backing array directly and stops at _size, because slots past the size are
            // not live elements.
            Object[] elements = callbackQueue.content;
            int size = callbackQueue._size;
            for (int i = 0; i < size; i++) {
                releaseGraphicsLayer((GraphicsLayer) elements[i]);
            }
            callbackQueue.clear();
        }
    }
}
