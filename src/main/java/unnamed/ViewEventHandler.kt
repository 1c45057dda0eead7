package unnamed

/**
 * Handles a view event posted to it (HostRunnable's opcode 2 runs it later).
 */
fun interface ViewEventHandler {
    fun handle(event: com.facebook.react.uimanager.events.Event<*>)
}
