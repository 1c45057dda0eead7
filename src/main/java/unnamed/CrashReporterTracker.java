package unnamed;

/**
 * The app's crash handler that the crash reporters (Datadog's among them) register with: it is
 * the thread's uncaught exception handler (CompositeUncaughtHandler hands each crash to all of
 * them). Written from its callers.
 */
public interface CrashReporterTracker extends Thread.UncaughtExceptionHandler {
}
