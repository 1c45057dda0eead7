/*
 * Builds a HashMap of entries, either from a set of ValueHolder2 objects or from a
 * string-to-string map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class LocaleKeyMap {
    public final HashMap entries;

    public LocaleKeyMap(Set set) {
        entries = new HashMap<>();
        for (ValueHolder2 holder : (Set<ValueHolder2>) set) {
            entries.put(BakaActivityHolder.class, holder.valueType);
        }
    }

    public LocaleKeyMap(Map map, byte b) {
        entries = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Keys are trimmed and lowercased with Locale.US, so " EN " and "en" fall on the same
            // key and the entry iterated last wins. Using Locale.US keeps lowercasing stable under
            // locales such as Turkish.
            entries.put(((String) entry.getKey()).trim().toLowerCase(Locale.US), (String) entry.getValue());
        }
    }
}
