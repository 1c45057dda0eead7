/*
 * Span writer that takes a codec and a key from a selection, looks up the key's index in that
 * codec, and records both between begin and end calls on the writer.
 */
package unnamed;

public final class IndexedValueWriter
extends AbstractSpan {
    public static final IndexedValueWriter DEFAULT = new IndexedValueWriter(0, 2, 1);

    @Override
    public final void write(SelectionInfo selectionInfo, ExecutionState executionState, CodedWriter codedWriter, EncodeListener encodeListener, IndexedListProvider indexedListProvider) {
        ElementCodec elementCodec = (ElementCodec)selectionInfo.getObjectAt(1);
        DataKey dataKey = (DataKey)selectionInfo.getObjectAt(0);
        codedWriter.begin();
        // Throws NullPointerException at this point if the key in slot 0 is null, before indexOf
        // receives it.
        dataKey.getClass();
        codedWriter.update(elementCodec, elementCodec.indexOf(dataKey));
        codedWriter.end();
    }

    public IndexedValueWriter(int first, int second, int third) {
        super(first, second, third);
    }
}
