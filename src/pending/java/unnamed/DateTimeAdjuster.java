package unnamed;

/**
 * Implementations receive one DateTimeValue and return the adjusted result.
 */
public interface DateTimeAdjuster {
    DateTimeValue adjustInto(DateTimeValue temporal);
}
