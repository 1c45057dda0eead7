package com.squareup.cardreaders;

/**
 * The length of a reader's (offline) secure session, as {@link ExpirationDetails} carries it and
 * the pending SessionDurationLookup reads it: a constant with a length in {@link #seconds}.
 * Written from its callers, who name no constant, so it is declared without any;
 * ExpirationDetails parcels it by name.
 */
public enum SecureSessionReadiness$ExpirationDetails$SessionDuration {
    ;

    public final long seconds;

    SecureSessionReadiness$ExpirationDetails$SessionDuration(long seconds) {
        this.seconds = seconds;
    }
}
