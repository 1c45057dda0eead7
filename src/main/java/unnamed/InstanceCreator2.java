/*
 * Gson UnsafeAllocator that builds an instance by reflectively calling a stored method on a stored
 * receiver with the requested class. Types that CacheEntry reports as non-instantiable are refused
 * instead.
 */
package unnamed;

import com.google.gson.internal.UnsafeAllocator;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class InstanceCreator2 extends UnsafeAllocator {

    public final Method method;

    public final Object receiver;

    public InstanceCreator2(Method method, Object receiver) {
        this.method = method;
        this.receiver = receiver;
    }

    @Override
    public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
        Method method = this.method;
        // A null description means the type can be instantiated; otherwise it holds the text used
        // in the failure message.
        String c = CacheEntry.describeNonInstantiable(type);
        if (c == null) {
            return method.invoke(this.receiver, type);
        }
        // Fails with the described type appended to the message; null is returned only if fail
        // returns normally.
        Preconditions2.fail("UnsafeAllocator is used for non-instantiable type: ".concat(c));
        return null;
    }
}
