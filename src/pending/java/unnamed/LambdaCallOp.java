/*
 * Shared operation that reads two object arguments and passes them to the execution state. The
 * second argument must be a Function2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LambdaCallOp extends AbstractSpan {
   /**
    * The constructor arguments declare 0 int slots, 2 object slots and flags of 1.
    */
   public static final LambdaCallOp INSTANCE = new LambdaCallOp(0, 2, 1);

   @Override
   public final void execute(SelectionInfo args, ExecutionState state, CodedWriter buffer, EncodeListener bigValueResolver, IndexedListProvider listProvider) {
      // The cast throws ClassCastException if object slot 1 holds anything else.
      state.apply(args.getObjectAt(0), (Function2) args.getObjectAt(1));
   }

   public LambdaCallOp(int ints, int objects, int flags) {
      super(ints, objects, flags);
   }
}
