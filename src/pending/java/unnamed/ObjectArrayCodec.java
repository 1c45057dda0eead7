/*
 * A span whose writeFirst takes the object array at accessor slot 0 and appends each element, in
 * order, to the linker; EMPTY is a shared instance built with 0, 1, 1.
 */
package unnamed;

public final class ObjectArrayCodec extends AbstractSpan {
   public static final ObjectArrayCodec EMPTY = new ObjectArrayCodec(0, 1, 1);

   public ObjectArrayCodec(int head, int dataCursor, int cellCursor) {
      super(head, dataCursor, cellCursor);
   }

   @Override
   public final void writeFirst(SelectionInfo accessor, ExecutionState linker, CodedWriter writer, EncodeListener lcc, IndexedListProvider node) {
      Object[] array = (Object[]) accessor.getObjectAt(0);

      // An empty array appends nothing, and a null value at slot 0 throws NullPointerException in
      // the loop.
      for (Object child : array) {
         linker.append(child);
      }

   }
}
