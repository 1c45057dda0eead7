/*
 * Adapts a one-argument function call into a report to the wrapped target. The argument is cast to
 * WorkflowAction, which throws ClassCastException for any other type. It is then passed to
 * onActionSent together with the stored action function. The call always returns Unit.
 */
package unnamed;

import com.squareup.workflow1.WorkflowAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KindedInvoker implements Function1 {
   public final byte kind;
   public final ComposeFunctionWrapper target;
   public final Function1 action;

   public KindedInvoker(ComposeFunctionWrapper target, Function1 action, byte kind) {
      this.kind = kind;
      this.target = target;
      this.action = action;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Function1 action = this.action;
      ComposeFunctionWrapper target = this.target;
      WorkflowAction workflowAction = (WorkflowAction) value;
      // Both branches make the same onActionSent call, so the stored kind does not change what
      // happens.
      switch (kind) {
         case 0:
            target.onActionSent(workflowAction, action);
            return Unit.INSTANCE;
         default:
            target.onActionSent(workflowAction, action);
            return Unit.INSTANCE;
      }
   }
}
