package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public final class MethodBackedCallable extends ReflectiveCallable implements MethodCallable {
  public final boolean isSuspend;
  public final Object receiver;

  public MethodBackedCallable(Method method, boolean isSuspend, Object receiver) {
    super(
        method,
        false,
        method.getGenericParameterTypes().length <= 1
            ? new Type[0]
            : ArraysKt.t(
                1,
                method.getGenericParameterTypes().length,
                method.getGenericParameterTypes()));
    this.isSuspend = isSuspend;
    this.receiver = receiver;
  }

  @Override
  public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
    checkArgs(args);
    TaggedDelegate delegate = new TaggedDelegate(2);
    delegate.addItem(receiver);
    delegate.addSpread(args);
    ArrayList delegate2 = (ArrayList) delegate.delegate;
    return invokeMethod((Object) null, delegate2.toArray(new Object[delegate2.size()]));
  }
}
