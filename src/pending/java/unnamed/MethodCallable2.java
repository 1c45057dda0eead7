/*
 * Invokes a reflected Method on a receiver fixed at construction. call first checks the argument
 * array through the MethodCaller base, then invokes the method with a copy of the arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;

public final class MethodCallable2 extends MethodCaller implements MethodCallable {
    public final Object receiver;

    public MethodCallable2(Method method, Object receiver) {
        super(method, CollectionsKt.emptyList());
        this.receiver = receiver;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        this.checkArguments(args);
        // The copy keeps the caller's array out of Method.invoke.
        Object[] argsCopy = Arrays.copyOf(args, args.length);
        // Exceptions thrown by the target method arrive wrapped in InvocationTargetException.
        return this.method.invoke(this.receiver, argsCopy);
    }
}
