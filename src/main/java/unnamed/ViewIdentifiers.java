/*
 * Gives a view a random Long identifier for each identifier string and stores it as a view tag, so
 * repeated calls return the same value.
 */
package unnamed;

import android.view.View;

import java.security.SecureRandom;

public final class ViewIdentifiers {

    public static final SecureRandom RANDOM = new SecureRandom();

    public static Long getOrCreateUniqueIdentifier(View view, String identifier) {
        int key = "DATADOG_UNIQUE_IDENTIFIER_".concat(identifier).hashCode();
        Object existing = view.getTag(key);
        if (existing != null) {
            // A tag of another type under that key yields null and is left in place.
            return existing instanceof Long ? (Long) existing : null;
        }
        // nextInt widens to long, so the ids stay within int range and may be negative.
        long newId = (long) RANDOM.nextInt();
        view.setTag(key, newId);
        return newId;
    }
}
