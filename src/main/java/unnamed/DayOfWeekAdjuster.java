/*
 * Moves a temporal to a target day-of-week value and returns it unchanged when the day already
 * matches. With forward false the adjuster moves later, to the next matching day. With forward
 * true it moves earlier, to the previous matching day.
 */
package unnamed;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.jdk8.Jdk8Methods;
import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.Temporal;

public final class DayOfWeekAdjuster implements DateTimeAdjuster {
    public final int dayValue;
    public final boolean forward;

    /**
     * Keeps the day's ISO value, 1 for Monday to 7 for Sunday, and any nonzero i sets forward.
     */
    public DayOfWeekAdjuster(DayOfWeek dayOfWeek, int i) {
        Jdk8Methods.requireNonNull(dayOfWeek, "dayOfWeek");
        this.forward = i != 0;
        this.dayValue = dayOfWeek.getValue();
    }

    /**
     * An i of -1 counts as no flags, and bit 1 of i sets forward. When i2 is -1, bit 0 of i picks
     * the fallback 700 or 400.
     */
    public DayOfWeekAdjuster(int i, int i2) {
        if (i == -1) {
            i = 0;
        }
        this.forward = (i & 2) != 0;
        if (i2 == -1) {
            if ((i & 1) != 0) {
                i2 = 700;
            } else {
                i2 = 400;
            }
        }
        this.dayValue = i2;
    }

    /**
     * Example: on Wednesday (3) with target Monday (1) and forward false, the difference is 2, so
     * 7 - 2 = 5 days are added. With forward true, 1 - 3 = -2, so 2 days are subtracted.
     */
    @Override
    public Temporal adjustInto(Temporal temporal) {
        int current = temporal.get(ChronoField.DAY_OF_WEEK);
        int i = this.dayValue;
        int i2 = this.forward ? 1 : 0;
        if (i2 < 2 && current == i) {
            return temporal;
        }
        if (i2 == 0) {
            int i3 = current - i;
            if (i3 >= 0) {
                return temporal.plus(7 - i3, ChronoUnit.DAYS);
            }
            return temporal.plus(-i3, ChronoUnit.DAYS);
        }
        int i4 = i - current;
        if (i4 >= 0) {
            return temporal.minus(7 - i4, ChronoUnit.DAYS);
        }
        return temporal.minus(-i4, ChronoUnit.DAYS);
    }

    /**
     * A day value of -1 falls back to 400.
     */
    public DayOfWeekAdjuster(int i, boolean z) {
        this.forward = z;
        if (i == -1) {
            i = 400;
        }
        this.dayValue = i;
    }
}
