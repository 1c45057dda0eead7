package unnamed

/** The wall clock as the app injects it. Written from its callers (the payments SDK's authenticator, the
 * reader firmware update and dip slot settings), none of which reads a member of it yet. */
interface Clock

/** The device's own wall clock: the [Clock] the payments SDK's graph injects. */
object DeviceClock : Clock
