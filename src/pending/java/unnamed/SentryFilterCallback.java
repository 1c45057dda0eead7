/*
 * Adapts one Kotlin Function1 to several callback interfaces; kind picks which result type apply
 * casts to, while test unboxes a Boolean for every kind.
 */
package unnamed;

import com.stripe.stripeterminal.io.sentry.SentryOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SentryFilterCallback implements Callback3, SentryOptions.BeforeSendCallback, ObjectPredicate {
  public final byte kind;
  public final Function1 function;

  public SentryFilterCallback(Function1 function1, byte b) {
    this.kind = b;
    this.function = function1;
  }

  @Override
  public final Object apply(Object obj) {
    byte b = this.kind;
    Function1 function1 = this.function;
    switch (b) {
      case 0:
        // getClass() throws NullPointerException for a null obj before function runs.
        obj.getClass();
        // Kind 0 casts to TransformResult, kind 2 to byte[], kind 4 and every other kind to Unit;
        // a mismatched result throws ClassCastException.
        return (TransformResult) function1.invoke(obj);
      case 2:
        obj.getClass();
        return (byte[]) function1.invoke(obj);
      case 4:
        obj.getClass();
        return (Unit) function1.invoke(obj);
      default:
        obj.getClass();
        return (Unit) function1.invoke(obj);
    }
  }

  @Override
  public final boolean test(Object obj) {
    byte b = this.kind;
    Function1 function1 = this.function;
    switch (b) {
      case 3:
        obj.getClass();
        // A null result from function throws NullPointerException when unboxed.
        return ((Boolean) function1.invoke(obj)).booleanValue();
      default:
        obj.getClass();
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }
  }
}
