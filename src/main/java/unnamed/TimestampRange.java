/*
 * Exposes a span as a start time and an end time, both long values.
 */
package unnamed;

public interface TimestampRange {
   long getStartTime();

   long getEndTime();
}
