package unnamed

/**
 * Where the user journey metadata plugin keeps the metadata of journeys in flight between
 * process starts.
 */
interface UserJourneyMetadataPersistence {
  /** The stored metadata, or null when there is none or it can't be read. */
  suspend fun loadMetadata(): MetadataHolder?

  /** Replaces the stored metadata with [metadata]. */
  suspend fun persist(metadata: MetadataHolder)
}
