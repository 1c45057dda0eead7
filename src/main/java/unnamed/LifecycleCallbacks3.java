/*
 * Interface of three no-argument lifecycle callbacks with no default implementations.
 */
package unnamed;

public interface LifecycleCallbacks3 {
   void onStart();

   void onStop();

   void onDestroy();
}
