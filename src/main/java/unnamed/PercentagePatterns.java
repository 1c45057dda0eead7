package unnamed;

import java.util.regex.Pattern;

/** The percentage text PercentageParser accepts once its sign is taken off and a comma made a point: digits with at most one point. */
public final class PercentagePatterns {
    public static final Pattern DECIMAL = Pattern.compile("[0-9]*\\.?[0-9]*");

    private PercentagePatterns() {}
}
