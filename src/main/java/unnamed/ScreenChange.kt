package unnamed

/**
 * A change of the screen on show, as the last-screen logger's listener receives it. Written from its caller
 * (`com.squareup.log.ScreenChangeListener`), which reads no member of it.
 */
interface ScreenChange
