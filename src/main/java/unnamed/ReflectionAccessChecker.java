/*
 * Picks one access-checking strategy at class initialization and exposes it as INSTANCE. On Java 9
 * or later, where AccessibleObject.canAccess(Object) can be found by reflection, INSTANCE wraps
 * that Method in a CanAccessReflector. Otherwise, or if the lookup fails, it falls back to
 * NoOpAccessChecker. The base checkAccess reports access as allowed.
 */
package unnamed;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class ReflectionAccessChecker {
    public static final ReflectionAccessChecker INSTANCE;

    static {
        ReflectionAccessChecker checker;
        if (JavaVersion.getMajorJavaVersion() >= 9) {
            try {
                Class[] parameterTypes = new Class[1];
                parameterTypes[0] = Object.class;

                // Throws NoSuchMethodException if the runtime lacks canAccess, which is caught
                // below and leads to the fallback.
                Method canAccessMethod = AccessibleObject.class.getDeclaredMethod("canAccess", parameterTypes);

                checker = new CanAccessReflector(canAccessMethod);
            } catch (NoSuchMethodException ex) {
                checker = null;
            }
        } else {
            checker = null;
        }
        // This guarantees INSTANCE is never null, whichever branch ran.
        INSTANCE = checker == null ? new NoOpAccessChecker() : checker;
    }

    public boolean checkAccess(AccessibleObject accessibleObject, Object target) {return true;}
}
