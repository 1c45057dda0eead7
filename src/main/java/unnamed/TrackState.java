package unnamed;

public final class TrackState {
    public final SnapshotState trueFlag = BridgeUtils.createHolder(Boolean.TRUE);
    public final SnapshotState falseFlag = BridgeUtils.createHolder(Boolean.FALSE);
    public final FloatStateHolder zeroLevel = new FloatStateHolder(0.0f);
    public final ParcelableLongState zeroTime = new ParcelableLongState(0L);
    public final FloatStateHolder oneLevel = new FloatStateHolder(1.0f);
    public final MutableTrace sourceTrace;
    public final MutableTrace targetTrace;
    public long sourceStartNanos;
    public long targetStartNanos;
    public long sourceEndNanos;
    public long targetEndNanos;

    public TrackState(String name) {
        // For example, the name "fade" gives traces named "fade source" and "fade target".
        this.sourceTrace = new MutableTrace(name.concat(" source"));
        this.targetTrace = new MutableTrace(name.concat(" target"));
        // -1 marks each start or end time as not yet recorded.
        this.sourceStartNanos = -1L;
        this.sourceEndNanos = -1L;
        this.targetStartNanos = -1L;
        this.targetEndNanos = -1L;
    }
}
