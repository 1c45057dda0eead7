/*
 * Mutable pair of a long time and a float value, with equality and hashing by both.
 */
package unnamed;

public final class TimedDataPoint {
  public long time;
  public float dataPoint;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TimedDataPoint)) {
      return false;
    }
    TimedDataPoint dataPoint = (TimedDataPoint) obj;
    if (this.time != dataPoint.time) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
    // Float.hashCode, so equal points always hash alike.
    if (Float.compare(dataPoint.dataPoint, this.dataPoint) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hashTime = Long.hashCode(time);
    return hashTime * 31 + Float.hashCode(this.dataPoint);
  }

  @Override
  public String toString() {
    return FloatHashHelper.finish(new StringBuilder("DataPointAtTime(time=").append(time).append(", dataPoint="), dataPoint, ')');
  }
}
