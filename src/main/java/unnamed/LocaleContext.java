/*
 * Abstract source of a Locale that says whether it is available and has a weight, which is 0
 * unless a subclass overrides it.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleContext {

    public int getWeight() {
        return 0;
    }

    public abstract Locale getLocale();

    public abstract boolean isAvailable();
}
