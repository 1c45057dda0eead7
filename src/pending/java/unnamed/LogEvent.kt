/*
 * Crash log entry compared by value on thread name, throwable, timestamp, message and thread list.
 * Its logger name is the fixed "crash", which toString prints and hashCode mixes in; equals leaves
 * it out because it never differs.
 */
package unnamed

internal class CrashLogEvent(
  val threadName: String,
  val throwable: Throwable,
  val timestamp: Long,
  val message: String,
  val threads: List<Thread?>
): Logs() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CrashLogEvent) return false
    return threadName == other.threadName &&
      throwable == other.throwable &&
      timestamp == other.timestamp &&
      message == other.message &&
      threads == other.threads
  }

  override fun hashCode(): Int {
    var result = threadName.hashCode()
    result = 31 * result + throwable.hashCode()
    result = 31 * result + timestamp.hashCode()
    result = 31 * result + message.hashCode()
    // The logger name is always "crash"
    result = 31 * result + "crash".hashCode()
    // List.hashCode is computed element by element, so equal thread lists hash alike, matching
    // equals.
    result = 31 * result + threads.hashCode()
    return result
  }

  override fun toString(): String {
    return "Logs(threadName=$threadName, throwable=$throwable, timestamp=$timestamp, message=$message, loggerName=crash, threads=$threads)"
  }
}
