package unnamed;

/**
 * The bounds of a value.
 */
public interface ValueRange {
    float getMaxValue();

    float getMinValue();
}
