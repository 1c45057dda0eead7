/*
 * Looks up configuration properties, consulting a per-thread override map between two privileged
 * lookups.
 */
package unnamed;

import java.security.AccessControlException;
import java.security.AccessController;
import java.util.Map;

public abstract class SystemProperties {
    public static final ThreadLocal localOverrides = new ThreadLocal();

    /**
     * Tries lookup mode 2, then this thread's override map, then lookup mode 3. The first non-null
     * answer wins, and null is returned if none of them has a value.
     */
    public static String getProperty(String name) {
        String value = (String) AccessController.doPrivileged(new ReflectiveLookup(name, (byte) 2));
        if (value != null) {
            return value;
        }
        Map overrides = (Map) localOverrides.get();
        if (overrides != null) {
            String overridden = (String) overrides.get(name);
            if (overridden != null) {
                return overridden;
            }
        }
        return (String) AccessController.doPrivileged(new ReflectiveLookup(name, (byte) 3));
    }

    /**
     * Matches exactly four letters spelling true in any case. TRUE and True give true, while
     * "yes", " true" or a null value give false. A lookup denied with AccessControlException also
     * gives false.
     */
    public static boolean getBooleanProperty(String name) {
        try {
            String value = getProperty(name);
            if (value != null && value.length() == 4 && (value.charAt(0) == 't' || value.charAt(0) == 'T') && ((value.charAt(1) == 'r' || value.charAt(1) == 'R') && ((value.charAt(2) == 'u' || value.charAt(2) == 'U') && (value.charAt(3) == 'e' || value.charAt(3) == 'E')))) {
                return true;
            }
            return false;
        } catch (AccessControlException e) {
            return false;
        }
    }
}
