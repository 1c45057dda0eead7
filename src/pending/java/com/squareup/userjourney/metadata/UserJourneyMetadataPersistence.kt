package com.squareup.userjourney.metadata

import unnamed.MetadataHolder

/**
 * Where the user journey metadata is kept between sessions: read back once at start and written
 * again whenever a journey's metadata is removed. Written from its callers
 * (RealUserJourneyMetadataPlugin, JourneyFlowCollector, RealUserJourneyMetadataPersistence).
 */
interface UserJourneyMetadataPersistence {
  suspend fun loadMetadata(): MetadataHolder?

  suspend fun persist(metadata: MetadataHolder)
}
