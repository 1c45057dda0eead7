package unnamed

/**
 * A player of one pin pad sound. Written from its implementer, RealPinPadMediaPlayer, and from
 * PinPadSoundWorker, which holds the players under this type; neither reads a member through it.
 */
interface PinPadMediaPlayer
