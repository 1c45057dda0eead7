/*
 * An AbstractSpan subtype with a shared default built from 0, 0 and 3. Its writeFirst writes a
 * single 0 through CodedWriterOps and then ends the writer, without using the selection, listener
 * or provider.
 */
package unnamed;

public final class SpacerModifier extends AbstractSpan {
   public static final SpacerModifier DEFAULT_INSTANCE = new SpacerModifier(0, 0, 3);

   public SpacerModifier(int minHeight, int modifier, int measurePolicy) {
      super(minHeight, modifier, measurePolicy);
   }

   @Override
   public final void writeFirst(SelectionInfo selection, ExecutionState state, CodedWriter writer, EncodeListener listener, IndexedListProvider provider) {
      CodedWriterOps.write(writer, state, 0);
      writer.end();
   }
}
