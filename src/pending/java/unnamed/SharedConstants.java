/*
 * Holds one BiometricStatusChecker, created once when the class loads and shared from then on.
 */
package unnamed;

public abstract class SharedConstants {
    public static final BiometricStatusChecker sharedEncoder = new BiometricStatusChecker((byte) 7);
}
