package com.squareup.userjourney.metadata

import unnamed.MetadataHolder

/**
 * Where the user journey metadata of the last session is read back from. Written from its callers
 * (RealUserJourneyMetadataPlugin, RealUserJourneyMetadataPersistence).
 */
interface UserJourneyMetadataPersistence {
  suspend fun loadMetadata(): MetadataHolder?
}
