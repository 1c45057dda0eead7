/*
 * Immutable value that pairs a duration with a start time and is compared field by field.
 */
package unnamed;

public final class WorkerTimespan {
  public final long duration;

  public final long start;

  public WorkerTimespan(long duration, long start) {
    this.duration = duration;
    this.start = start;
  }

  @Override 
  public boolean equals(
      Object obj) {
    if (obj == this) return true;
    if(!(obj instanceof WorkerTimespan)) return false;
    WorkerTimespan o = (WorkerTimespan) obj;
    if(this.duration != o.duration) return false;
    if(this.start != o.start) return false;
    return true;
  }

  @Override 
  public int hashCode() {
    // Mixes both fields so equal objects hash equally; for example duration 1 and start 2 give
    // 31*1+2 = 33.
    int result = Long.hashCode(duration);
    result = 31 * result + Long.hashCode(start);
    return result;
  }

  @Override 
  public String toString() {
    return "Worker(duration=" + duration + ", start=" + start + ")";
  }
}
