/*
 * Three-argument function whose kind byte chooses one of two WorkflowRunner calls, each given the
 * stored action and handler.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class CombinedInvoker implements Function3 {
  public final byte kind;
  public final WorkflowRunner runner;
  public final Function3 action;
  public final com.squareup.workflow1.internal.b handler;

  public CombinedInvoker(WorkflowRunner workflowRunner, Function3 function3,
      com.squareup.workflow1.internal.b handler, byte b) {
    this.kind = b;
    this.runner = workflowRunner;
    this.action = function3;
    this.handler = handler;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2, Object arg3) {
    // Kind 0 forwards all three arguments to invokeAction. Any other kind launches in the
    // CoroutineScope passed as the third argument, but only when the second argument is null. A
    // non-null second argument calls Preconditions2.fail and returns null.
    switch (this.kind) {
      case 0: {
        return this.runner.invokeAction(arg1, arg2, arg3, this.action, this.handler);
      }
      default: {
        Object result;
        if (arg2 == null) {
          CoroutineScope coroutineScope = (CoroutineScope) arg3;
          result = this.runner.launchInScope(arg1, coroutineScope, this.action, this.handler);
        } else {
          Preconditions2.fail();
          result = null;
        }
        return result;
      }
    }
  }
}
