/*
 * Chooses, once at class load, which StateResolver serves as the local lifecycle owner, and
 * exposes it in one static field.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class LocalLifecycleOwnerProvider {
    public static final StateResolver localLifecycleOwner;

    // Uses Compose UI's lifecycle owner local when it is available and not deprecated,
    // otherwise falls back to a local of its own.
    static {
        Object obj;
        try {
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            boolean notDeprecated = false;
            // The lookup is done by reflection, so a missing class does not stop this class
            // loading. Any failure in loading, lookup or invoke lands in the catch.
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner",
                                                                                                               null);
            Annotation[] annotations = method.getAnnotations();
            int length = annotations.length;
            int index = 0;
            // Reaching the end of the annotations without a kotlin.Deprecated sets notDeprecated.
            // Finding one leaves it false.
            while (true) {
                if (index >= length) {
                    notDeprecated = true;
                    break;
                } else if (annotations[index] instanceof kotlin.Deprecated) {
                    break;
                } else {
                    index++;
                }
            }
            // The static getter is called with a null receiver only when it is not deprecated. A
            // result that is not a StateResolver becomes null.
            Object invoke = notDeprecated ? method.invoke(null, null) : null;
            obj = Result.constructor_impl(invoke instanceof StateResolver ? (StateResolver) invoke : null);
        } catch (Throwable th) {
            obj = Result.constructor_impl(ResultKt.createFailure(th));
        }
        // A failure Result is turned into null. A thrown error, a deprecated getter and a
        // wrong-typed result therefore all reach the same fallback.
        if (Result.isFailure_impl(obj)) {
            obj = null;
        }
        StateResolver stateResolver = (StateResolver) obj;
        if (stateResolver == null) {
            DefaultValueFactory factory = new DefaultValueFactory((byte) 9);
            // The fallback is a StaticStateResolver wrapping a DefaultValueFactory.
            stateResolver = new StaticStateResolver(factory, (byte) 1);
        }
        localLifecycleOwner = stateResolver;
    }

}
