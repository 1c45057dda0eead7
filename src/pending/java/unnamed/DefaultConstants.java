/*
 * Exposes SharedHelper.workerFactory as the constant defaultValue, read when the interface
 * initializes.
 */
package unnamed;

public interface DefaultConstants {
    public static final SharedHelper defaultValue = SharedHelper.workerFactory;
}
