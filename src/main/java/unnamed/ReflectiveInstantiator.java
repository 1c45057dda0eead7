/*
 * Creates instances through a stored static method, calling it with the class and a fixed int
 * argument.
 */
package unnamed;

import com.google.gson.internal.UnsafeAllocator;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInstantiator extends UnsafeAllocator {
    public final int argument;
    public final Method method;

    public ReflectiveInstantiator(Method method, int i) {
        this.method = method;
        this.argument = i;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        // A non-null result describes why cls cannot be instantiated, and that text goes to
        // Preconditions2.fail in place of the method call.
        String problem = CacheEntry.describeNonInstantiable(cls);
        if (problem == null) {
            return this.method.invoke(null, new Object[]{cls, Integer.valueOf(this.argument)});
        }
        Preconditions2.fail("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
        return null;
    }
}
