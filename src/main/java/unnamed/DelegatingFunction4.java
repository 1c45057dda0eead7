/*
 * Adapts a four-argument call onto a ComposeFunctionWrapper, forwarding the arguments plus the
 * stored callback to onRemember or onRenderChild depending on kind. Each branch casts the
 * arguments to the types its target method takes and null-checks them before calling runner.
 */
package unnamed;

import com.squareup.workflow1.Workflow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KType;

public final class DelegatingFunction4 implements Function4 {
  public final ComposeFunctionWrapper runner;
  public final Function4 callback;
  /**
   * Picks the target method in invoke and is fixed at construction, so one instance always makes
   * the same kind of call.
   */
  public final byte kind;

  public DelegatingFunction4(ComposeFunctionWrapper runner, Function4 callback, byte kind) {
    this.kind = kind;
    this.runner = runner;
    this.callback = callback;
  }

  @Override
  public Object invoke(Object first, Object second, Object third, Object fourth) {
    // Kinds 1 and 2 go to onRenderChild. Kind 0 and every value other than 1 and 2 go to
    // onRemember.
    switch (kind) {
      case 0:
        String nameStr = (String) first;
        KType scheme = (KType) second;
        Object[] args = (Object[]) third;
        Function0 block = (Function0) fourth;
        // Each getClass call acts as a null check, so a null argument throws NullPointerException
        // before runner is reached.
        nameStr.getClass();
        scheme.getClass();
        args.getClass();
        block.getClass();
        return runner.onRemember(nameStr, scheme, args, block, this.callback);
      case 1:
        Workflow modifier = (Workflow) first;
        String tag = (String) third;
        Function1 listener = (Function1) fourth;
        modifier.getClass();
        tag.getClass();
        listener.getClass();
        // The second argument is passed through untyped and is the only one not null-checked, so
        // it may be null.
        return runner.onRenderChild(modifier, second, tag, listener, this.callback);
      case 2:
        Workflow modifier2 = (Workflow) first;
        String tag2 = (String) third;
        Function1 listener2 = (Function1) fourth;
        modifier2.getClass();
        tag2.getClass();
        listener2.getClass();
        // Identical to kind 1: the two kind values lead to the same call.
        return runner.onRenderChild(modifier2, second, tag2, listener2, this.callback);
      default:
        String nameStr2 = (String) first;
        KType scheme2 = (KType) second;
        Object[] args2 = (Object[]) third;
        Function0 block2 = (Function0) fourth;
        nameStr2.getClass();
        scheme2.getClass();
        args2.getClass();
        block2.getClass();
        // Identical to kind 0, including the null checks on all four arguments.
        return runner.onRemember(nameStr2, scheme2, args2, block2, this.callback);
    }
  }
}
