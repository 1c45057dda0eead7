package unnamed;

import kotlin.text.Regex;

public abstract class DefaultRegexFlags {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new Regex("");
    }
}
