package com.squareup.userjourney;

/**
 * Why the tracker ended a journey that was not finished by its owner. Written from its callers, with
 * the one constant they name: the journey starter ends a journey still running for the same config
 * when it starts a new one.
 */
public enum TerminationReason {
    JOURNEY_RESTARTED
}
