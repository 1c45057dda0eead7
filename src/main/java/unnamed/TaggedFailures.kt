package unnamed

/** Datadog's upload statuses that carry nothing of their own. Written from their callers. */
object TaggedFailures {
    /** Datadog's `UploadStatus.UnknownStatus`: the no-op uploader's answer (no retry, no code). */
    @JvmField
    val DEFAULT: TaggedFailure = object : TaggedFailure(false, 0, null, 6) {}
}
