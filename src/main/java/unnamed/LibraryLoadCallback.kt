package unnamed

/**
 * Told how a native library's load on the loader thread ended (TaskRunnable2 kind 6).
 */
interface LibraryLoadCallback {
    fun success()

    fun failure(e: Throwable)
}
