/*
 * Keeps one static, process-wide list of EventCallback tracers. register appends to it after a
 * main-thread check and skips a tracer that is already listed.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class TracerRegistry {
  public static final CopyOnWriteArrayList tracers = new CopyOnWriteArrayList();
  public static boolean enabled;
  public static String tag;

  public static void register(EventCallback tracer) {
    MainThreadRunner.assertMainThread();
    CopyOnWriteArrayList currentTracers = tracers;
    if (currentTracers != null && !currentTracers.isEmpty()) {
      for (Object existingTracer : currentTracers) {
        // Duplicates are found by reference, not by equals; a repeat is logged and the list is
        // left unchanged.
        if (existingTracer != tracer) {
          continue;
        }
        ErrorReporter3.log("Tracer ", tracer, " already in ", currentTracers);
        return;
      }
    }
    tracers.add(tracer);
  }
}
