/*
 * Finds the sun.misc.Unsafe singleton by reflection, packaged as a PrivilegedExceptionAction for
 * use with a privileged call. run walks Unsafe's declared fields, opening each with setAccessible
 * and reading it statically. It returns the first value that is an Unsafe instance.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLocator implements PrivilegedExceptionAction {
    /**
     * Only chooses the loop in run: 0 takes the first and any other value the second, and both
     * give the same result.
     */
    public final byte mode;

    public UnsafeLocator(byte mode) {
        this.mode = mode;
    }

    // Both modes scan Unsafe's static fields for its singleton and return null when none is found.
    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws IllegalAccessException {
        byte mode = this.mode;
        Unsafe unsafe = null;
        if (mode == 0) {
            Field[] fields = Unsafe.class.getDeclaredFields();
            int length = fields.length;
            for (int i = 0; i < length; i++) {
                Field field = fields[i];
                field.setAccessible(true);
                Class typ = Unsafe.class;
                // An IllegalAccessException from this read propagates out of run rather than
                // skipping the field.
                Object obj = field.get(null);
                if (typ.isInstance(obj)) {
                    return typ.cast(obj);
                }
            }
        } else {
            Field[] fields = Unsafe.class.getDeclaredFields();
            int length = fields.length;
            for (int i = 0; i < length; i++) {
                Field field = fields[i];
                field.setAccessible(true);
                Class typ = Unsafe.class;
                Object obj = field.get(null);
                Object objCast = typ.isInstance(obj) ? typ.cast(obj) : null;
                if (objCast != null) {
                    return objCast;
                }
            }
        }
        return unsafe;
    }
}
