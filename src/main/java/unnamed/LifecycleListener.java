/*
 * Callbacks for the start, resume, pause and stop lifecycle steps, plus one for reporting an
 * Error.
 */
package unnamed;

public interface LifecycleListener {
    void onError(Error error);

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
