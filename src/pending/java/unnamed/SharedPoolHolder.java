/*
 * Holds one shared ThreadCounter, created at class load.
 */
package unnamed;

public abstract class SharedPoolHolder {
   public static final ThreadCounter DEFAULT_POOL = PaintFactory.create(0);
}
