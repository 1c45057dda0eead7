/*
 * Callback contract for start, stop and destroy events, one method each.
 */
package unnamed;

public interface LifecycleCallbacks {
  void onStart();

  void onStop();

  void onDestroy();
}
