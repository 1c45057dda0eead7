package unnamed;

/**
 * A frame resolver that plays for a fixed time after a delay, both in milliseconds: what
 * RepeatingSpec repeats.
 */
public interface DurationAnimation extends FrameResolver {
    int getDurationMillis();

    int getDelayMillis();
}
