/*
 * Holds the application, a logger used as the dispatcher, a listener set and a started flag. The
 * constructor accepts a helper but does not keep it.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.CopyOnWriteArraySet;

public final class AppLifecycleTracker {
   public final Application application;
   public final MetronLogger dispatcher;
   /**
    * CopyOnWriteArraySet lets threads iterate the listeners while others add or remove them, and
    * it ignores duplicate listeners.
    */
   public final CopyOnWriteArraySet listeners;
   /**
    * This field is volatile, so a write on one thread is seen by reads on other threads. The
    * constructor leaves it false.
    */
   public volatile boolean started;

   public AppLifecycleTracker(Application application,
                              SharedHelper helper,
                              MetronLogger dispatcher) {
      this.application = application;
      this.dispatcher = dispatcher;
      this.listeners = new CopyOnWriteArraySet<>();
   }
}
