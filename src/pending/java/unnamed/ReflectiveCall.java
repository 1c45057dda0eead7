/*
 * Deferred reflective call that invokes a stored Method on a stored receiver, passing the target
 * class as its only argument. The class name serves as its string form. The base class is built
 * with tag 13.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveCall extends BundleFactory {

    public final Method method;
    public final Object receiver;
    public final Class targetClass;

    public ReflectiveCall(Method method, Object receiver, Class targetClass) {
        super((byte) 13);
        this.method = method;
        this.receiver = receiver;
        this.targetClass = targetClass;
    }

    @Override
    public final Object invoke() {
        try {
            return method.invoke(receiver, new Object[]{targetClass});
        } catch (Throwable throwable) {
            // Anything thrown is rethrown as-is, checked or not, without wrapping. Failures inside
            // the target method reach the caller as the InvocationTargetException that
            // Method.invoke raises.
            throw rethrow(throwable);
        }
    }

    @Override
    public final String toString() {
        return targetClass.getName();
    }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
