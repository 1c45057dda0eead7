package unnamed

/** What is stored with a saved reader: its host id, when it has one. Written from its callers (SavedCardreader, CardreaderHostIdCollector2). */
data class CardreaderMetadata(val hostId: Byte?)
