package unnamed;

import com.squareup.cardreaders.SecureSessionReadiness$ExpirationDetails$SessionDuration;

/**
 * Maps a length in seconds onto the known session durations.
 */
public final class SessionDurationLookup {

    /**
     * Returns the duration whose length in seconds is closest to the given value; on a tie the earlier one wins.
     */
    public static SecureSessionReadiness$ExpirationDetails$SessionDuration nearestDuration(long value) {
        SecureSessionReadiness$ExpirationDetails$SessionDuration[] durations = SecureSessionReadiness$ExpirationDetails$SessionDuration.values();
        // An empty enum is treated as unreachable; null is returned if throwNoSuchElement
        // returns.
        if (durations.length == 0) {
            PreconditionHelpers.throwNoSuchElement();
            return null;
        }
        SecureSessionReadiness$ExpirationDetails$SessionDuration nearest = durations[0];
        int last = durations.length - 1;
        // With one value there is nothing to compare.
        if (last != 0) {
            long nearestDistance = Math.abs(nearest.seconds - value);
            for (int i = 1; i <= last; i++) {
                SecureSessionReadiness$ExpirationDetails$SessionDuration candidate = durations[i];
                long distance = Math.abs(candidate.seconds - value);
                // Strict > keeps the earlier candidate on a tie; for example, with 60 and 120
                // seconds, 90 gives 60.
                if (nearestDistance > distance) {
                    nearest = candidate;
                    nearestDistance = distance;
                }
            }
        }
        return nearest;
    }
}
