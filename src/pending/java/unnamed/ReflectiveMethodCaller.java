package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveMethodCaller
extends ReflectiveCallable
implements MethodCallable {
    @Override
    public final Object call(Object[] objectArray) throws IllegalAccessException, InvocationTargetException {
        this.checkArgs(objectArray);
        return this.invokeMethod(null, objectArray);
    }

    public ReflectiveMethodCaller(Method method, boolean bl, int n) {
        super(method, bl, n);
    }
}
