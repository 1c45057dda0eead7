/*
 * A pipeline stage that ignores all its inputs and completes the sink at once, shared as a single
 * instance.
 */
package unnamed;

public final class NoOpStage extends PipelineStage {
    public static final NoOpStage INSTANCE = new NoOpStage(0, 0, 3);

    @Override
    public final void apply(StageSource source, StageArgs args, StageSink sink, StageState state, IndexedListProvider provider) {
        sink.complete();
    }

    public NoOpStage(int first, int second, int third) {
        super(first, second, third);
    }
}
