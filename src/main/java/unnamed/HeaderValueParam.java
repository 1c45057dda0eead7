/*
 * Immutable header parameter holding a name and a value, where equality and hashing both ignore
 * letter case.
 */
package unnamed;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class HeaderValueParam {
    public final String name;
    public final String value;

    public HeaderValueParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String toString() {
        return FloatHashHelper.finish(new StringBuilder("HeaderValueParam(name=").append(this.name).append(", value="), this.value,
                ", escapeValue=false)");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj instanceof HeaderValueParam) {
            final HeaderValueParam another = (HeaderValueParam) obj;
            // Both parts compare with case ignored, so ("Charset", "UTF-8") equals ("charset",
            // "utf-8"); any object that is not a HeaderValueParam is unequal.
            return StringsKt.equals(another.name, this.name, true) && StringsKt.equals(another.value, this.value, true);
        }
        return false;
    }

    /**
     * Case-insensitive hash, consistent with {@link #equals(Object)}.
     */
    @Override
    public final int hashCode() {
        // Locale.ROOT keeps the lowercasing the same whatever the device locale is, so equal
        // parameters always hash alike.
        final Locale locale = Locale.ROOT;
        int i = this.name.toLowerCase(locale).hashCode();
        // i * 31 + i is i * 32, so the hash is 32 times the name hash plus the value hash; name
        // and value must both be non-null here.
        return this.value.toLowerCase(locale).hashCode() + i * 31 + i;
    }
}
