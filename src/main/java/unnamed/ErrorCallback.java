/*
 * Single callback taking a message of any type together with a Throwable.
 */
package unnamed;

public interface ErrorCallback {
    void report(Object message, Throwable details);
}
