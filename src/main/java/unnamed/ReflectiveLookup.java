/*
 * Privileged action that, depending on its kind byte, loads a class by name or reads a security or
 * system property of that name.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.security.Security;

public final class ReflectiveLookup implements PrivilegedAction {
    public final byte kind;
    public final String name;

    public ReflectiveLookup(String str, byte b) {
        this.kind = b;
        this.name = str;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        switch (this.kind) {
            case 0:
                try {
                    // Class.forName uses the caller's class loader and initialises the class; any
                    // failure yields null instead of an exception.
                    return Class.forName(this.name);
                } catch (Exception e) {
                    return null;
                }
            case 1:
                try {
                    // Loads the class through the system class loader without initialising it, and
                    // a failure again returns null.
                    return ClassLoader.getSystemClassLoader().loadClass(this.name);
                } catch (Exception e) {
                    return null;
                }
            case 2:
                return Security.getProperty(this.name);
            default:
                // Any kind other than 0, 1 or 2 reads a system property.
                return System.getProperty(this.name);
        }
    }
}
