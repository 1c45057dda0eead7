/*
 * Holds a label and value pair whose label is passed through Util.normalizeLanguageCode on
 * construction, so equality and hashing use the normalized label.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.Objects;

public final class KeyValuePair2 {
    public final String label;
    public final String value;

    static {
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
    }

    public KeyValuePair2(final String label, final String value) {
        this.label = Util.normalizeLanguageCode(label);
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class c = o.getClass();
            // Requires the exact class and compares both fields with Objects.equals, so two null
            // labels count as equal.
            if (KeyValuePair2.class == c) {
                final KeyValuePair2 keyValuePair2 = (KeyValuePair2)o;
                if (Objects.equals(this.label, keyValuePair2.label) && Objects.equals(this.value, keyValuePair2.value)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines as value hash times 31 plus label hash, with a null label contributing 0.
        final int hashCode = this.value.hashCode();
        final String label = this.label;
        int hashCode2;
        if (label != null) {
            hashCode2 = label.hashCode();
        } else {
            hashCode2 = 0;
        }
        return hashCode * 31 + hashCode2;
    }
}
