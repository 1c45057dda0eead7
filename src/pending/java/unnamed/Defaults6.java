/*
 * Holds a singleton and a shared default Logger4 built from the byte value 3.
 */
package unnamed;

public final class Defaults6 {
    public static final Defaults6 INSTANCE = new Defaults6();
    public static final Logger4 DEFAULT_OPTIONS = new Logger4((byte) 3);
}
