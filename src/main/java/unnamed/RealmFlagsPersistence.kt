package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The target values the flags are to be loaded for, as a source hands them to the orchestrator
 * (its other source is RealFeatureFlagsOrchestrator.applyFlagValues). Written from its callers.
 */
class RealmFlagsPersistence(val flagValues: Flow<FlagLookupTarget>)
