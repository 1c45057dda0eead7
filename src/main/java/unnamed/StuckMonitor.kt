package unnamed

/**
 * What the R4 swipe forwarder is given to watch for stuck swipe translations
 * (`RealR4SwipeForwarder`, which never reads it). Named only: written from its caller.
 */
interface StuckMonitor
