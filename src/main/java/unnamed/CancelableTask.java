/*
 * Contract for a task that can be cancelled and separately disposed.
 */
package unnamed;

public interface CancelableTask {
    void cancel();

    void dispose();
}
