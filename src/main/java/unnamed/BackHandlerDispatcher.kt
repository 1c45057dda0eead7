package unnamed

/** What a BackHandler tells when it is switched on or off: the dispatcher (or delegate) holding it re-reads its state. */
interface BackHandlerDispatcher {
  fun onDelegateChanged()
}
