/*
 * Pairs a thread payload with a logger, so the payload can be streamed as JSON and invalid input
 * can be reported. Serialization is handed wholly to the payload. The convenience constructors
 * build the payload from thread details and turn the thread state into its descriptor.
 */
package unnamed;

import java.util.ArrayList;

import shadow.com.bugsnag.android.ErrorType;
import shadow.com.bugsnag.android.Thread$State;

public final class ThreadReportWrapper implements StreamableItem {
  public final Logger3 logger;
  public final ThreadPayload payload;

  public ThreadReportWrapper(ThreadPayload payload, Logger3 logger) {
    this.payload = payload;
    this.logger = logger;
  }

  @Override
  public void toStream(JsonStreamWriter writer) {
    payload.toStream(writer);
  }

  public ThreadReportWrapper(String id, String name, ErrorType errorType, boolean isStacktrace,
                             Thread$State tr, StackTraceInfo stacktrace, Logger3 logger) {
    this.payload = new ThreadPayload(id, name, errorType, isStacktrace, tr.getDescriptor(), stacktrace);
    this.logger = logger;
  }

  public ThreadReportWrapper(String id, String name, ErrorType errorType, Thread$State tr, Logger3 logger) {
    // When no frames are supplied, the payload gets an empty stack trace and its stacktrace flag
    // is false.
    ArrayList frames = new ArrayList();
    this.payload = new ThreadPayload(id, name, errorType,
        false, tr.getDescriptor(),
        new StackTraceInfo(frames));
    this.logger = logger;
  }

  public final void logInvalidThread(String name) {
    // Only traces a message: nothing is thrown, and the rejected value is not kept.
    logger.trace("Invalid null value supplied to thread." + name + ", ignoring");
  }
}
