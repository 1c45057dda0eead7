/*
 * Lifecycle callback base where start, stop and destroy default to no-ops and only onCreate must
 * be implemented.
 */
package unnamed;

public abstract class LifecycleHooks {
  public void onStart() {
    return;
  }

  public void onStop() {
    return;
  }

  public void onDestroy() {
    return;
  }

  public abstract void onCreate();
}
