package unnamed

/**
 * The card readers' lifecycle state (RealCardreaders' state relay); Initialized is one.
 */
abstract class SealedState
