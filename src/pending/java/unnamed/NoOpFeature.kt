package unnamed

/** Implementation of [Workaround] that is never enabled. */
object NoOpFeature : Workaround {
    override val isEnabled: Boolean = false

    /**
     * Never invokes block and always reports false.
     */
    override suspend fun run(block: suspend () -> Unit): Boolean = false
}
