/*
 * Exposes a result, whether it is ready, and a close that returns a boolean.
 */
package unnamed;

public interface ResultHandle {
    Object getResult();

    boolean isReady();

    boolean close();
}
