package com.squareup.featureflags

/**
 * Thrown by the orchestrator when a flag is asked for before any target values were applied.
 * Written from its callers (RealFeatureFlagsOrchestrator throws it, RealFeatureFlagsClient
 * catches it).
 */
class LibraryNotBootstrapped : IllegalStateException("The feature flags library is not bootstrapped yet")
