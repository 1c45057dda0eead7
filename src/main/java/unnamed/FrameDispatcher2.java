/*
 * Holds per-frame drawing state and redraws a LayerNode only when a frame stamp newer than the
 * node's last one arrives.
 */
package unnamed;

public final class FrameDispatcher2 {
    public final androidx.collection.MutableIntObjectMap<LayerNode> lock = androidx.collection.IntObjectMapKt.mutableIntObjectMapOf();
    public float[] values;
    public long startTime = -1;
    public LayerNode target;
    public long timestamp;

    public FrameDispatcher2() {
        androidx.collection.IntObjectMap defaultSet = androidx.collection.IntObjectMapKt.emptyIntObjectMap();
        this.lastTime = 0L;
        this.duration = 0L;
    }

    public final void updateIfNewer(LayerNode layerNode, long j, long j2, float[] fArr, long j3) {
        // The draw is skipped when j3 is not later than the node's last stamp. Long.MIN_VALUE is
        // tested separately because subtracting it would overflow; that value always lets the call
        // through.
        if (j3 - layerNode.getLastZ() <= 0 && layerNode.getLastZ() != Long.MIN_VALUE) {
            return;
        }
        // The stamp is recorded before drawing, so a repeated call with the same stamp is skipped.
        layerNode.setLastZ(j3);
        layerNode.drawWithLayer(layerNode.getCachedPosition(), layerNode.getCachedSize(), j, j2, fArr);
    }

    public long lastTime = 0;
    public long duration = 0;
}
