package unnamed

/** Marks InitializerHolder (no member is called). */
interface CoroutineMarker
