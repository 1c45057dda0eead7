package unnamed

/**
 * A reader feature or backend that frees its native resources (what `LocalCardreaderFeatureHolder`
 * calls on each feature when the reader's features are cleaned up). Written from its callers; the
 * features that name it `Closeable` with `close()` are the same (`SystemFeature` implements
 * `Closeable2` with `close()`, and the holder calls `release()` on all of them).
 */
interface Closeable2 {
  fun release()
}
