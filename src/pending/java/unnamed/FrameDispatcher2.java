package unnamed;

public final class FrameDispatcher2 {
    public final TrackedSet lock = new TrackedSet();
    public float[] values;
    public long startTime = -1;
    public LayerNode target;
    public long timestamp;

    public FrameDispatcher2() {
        TrackedSet defaultSet = TrackedSets.DEFAULT;
        this.lastTime = 0L;
        this.duration = 0L;
    }

    public final void updateIfNewer(LayerNode layerNode, long j, long j2, float[] fArr, long j3) {
        // Draws only when j3 is strictly newer than lastZ. Long.MIN_VALUE means nothing has been
        // drawn yet, so the first call always draws.
        if (j3 - layerNode.lastZ <= 0 && layerNode.lastZ != Long.MIN_VALUE) {
            return;
        }
        // The new timestamp is stored before drawing, so an equal j3 on a later call is skipped.
        layerNode.lastZ = j3;
        layerNode.drawWithLayer(layerNode.cachedPosition, layerNode.cachedSize, j, j2, fArr);
    }

    public long lastTime = 0;
    public long duration = 0;
}
