/*
 * Singleton span whose writeFirst ignores the state, writer, listener and provider and invokes the
 * Function1 at object slot 0 of the selection with the SpanArgument at slot 1; the constructor
 * only forwards its three ints.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InvokeSpan extends AbstractSpan {
    public static final InvokeSpan instance = new InvokeSpan(0, 2, 1);

    @Override
    public final void writeFirst(SelectionInfo selectionInfo, ExecutionState executionState, CodedWriter codedWriter, EncodeListener encodeListener, IndexedListProvider indexedListProvider) {
        ((Function1) selectionInfo.getObjectAt(0)).invoke((SpanArgument) selectionInfo.getObjectAt(1));
    }

    public InvokeSpan(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
