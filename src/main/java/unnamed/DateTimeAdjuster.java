/*
 * Strategy that takes a temporal value and returns an adjusted one.
 */
package unnamed;

import org.threeten.bp.temporal.Temporal;

public interface DateTimeAdjuster {
    Temporal adjustInto(Temporal temporal);
}
