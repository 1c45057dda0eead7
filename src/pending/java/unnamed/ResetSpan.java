/*
 * Singleton span whose writeFirst only calls reset on the execution state and ignores every other
 * argument; the constructor forwards its three ints to AbstractSpan.
 */
package unnamed;

public final class ResetSpan extends AbstractSpan {
    public static final ResetSpan instance = new ResetSpan(0, 0, 3);

    @Override
    public final void writeFirst(SelectionInfo selectionInfo, ExecutionState executionState, CodedWriter codedWriter, EncodeListener encodeListener, IndexedListProvider indexedListProvider) {
        executionState.reset();
    }

    public ResetSpan(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
