/*
 * Holds one string and exposes it three ways: as a Predicate that matches equal strings, as text
 * through getText, and, for variant 1, as its toString.
 */
package unnamed;

import java.util.function.Predicate;

public final class TagMatcher implements TextProvider, Predicate {
    public final byte variant;
    public final String value;

    public TagMatcher(String str, byte variant) {
        this.variant = variant;
        this.value = str;
    }

    @Override
    public final boolean test(Object it) {
        String str = (String) it;
        // The comparison is a case-sensitive equals: a null argument gives false, and a non-String
        // argument throws ClassCastException.
        return this.value.equals(str);
    }

    public final String toString() {
        switch (this.variant) {
            case 1:
                return this.value;
            default:
                // Every variant other than 1 falls back to Object's class-name-and-hash form.
                return super.toString();
        }
    }

    @Override
    public final String getText() {
        return this.value;
    }
}
