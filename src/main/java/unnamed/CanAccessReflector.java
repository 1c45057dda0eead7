package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

/**
 * ReflectionAccessChecker on Java 9 and later (Gson's access checker there): asks
 * AccessibleObject.canAccess, found by reflection, whether the object's member may be reached.
 * Written from its one caller.
 */
public final class CanAccessReflector extends ReflectionAccessChecker {
    public final Method canAccessMethod;

    public CanAccessReflector(Method canAccessMethod) {
        this.canAccessMethod = canAccessMethod;
    }

    @Override
    public boolean checkAccess(AccessibleObject accessibleObject, Object target) {
        try {
            return (Boolean) canAccessMethod.invoke(accessibleObject, target);
        } catch (Exception e) {
            throw new RuntimeException("Failed invoking canAccess", e);
        }
    }
}
