/*
 * Contract for objects driven through start, pause, resume and stop calls.
 */
package unnamed;

public interface Lifecycle2 {

    void start();
    void pause();
    void stop();
    void resume();
}
