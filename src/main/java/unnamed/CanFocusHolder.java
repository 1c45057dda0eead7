/*
 * Holds one process-wide Boolean flag: setEnabled stores it in the static field that every
 * instance shares, and isActive returns it, throwing IllegalStateException if it was never set.
 */
package unnamed;

public final class CanFocusHolder implements DrawerCallbacks {
    public static final CanFocusHolder INSTANCE = new CanFocusHolder();
    public static Boolean canFocus;

    @Override
    public void setEnabled(boolean enabled) {
        canFocus = Boolean.valueOf(enabled);
    }

    @Override
    public boolean isActive() {
        Boolean value = canFocus;
        if (value != null) {
            return value.booleanValue();
        }
        throw new IllegalStateException("canFocus is read before it is written");
    }
}
