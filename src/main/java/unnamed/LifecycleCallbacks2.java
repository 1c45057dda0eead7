/*
 * Four no-argument lifecycle operations; this interface sets no order among them.
 */
package unnamed;

public interface LifecycleCallbacks2 {
    void flush();

    void pause();

    void release();

    void reset();
}
