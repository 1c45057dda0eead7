package com.squareup.featureflags.network

/**
 * Schedules the loads of the latest flags from the server (RealLatestFlagsLoadScheduler); the
 * orchestrator holds it as its flags repository. Written from its callers.
 */
interface LatestFlagsLoadScheduler
