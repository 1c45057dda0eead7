// Stand-in for shaded Bugsnag's background task types (Bugsnag is not served): one worker thread kind each.
package shadow.com.bugsnag.android.internal;

public enum TaskType {
  ERROR_REQUEST,
  SESSION_REQUEST,
  IO,
  INTERNAL_REPORT,
  DEFAULT
}
