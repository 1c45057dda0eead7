package unnamed

import com.squareup.pinpad.accessibility.PinPadSoundType

/**
 * Gives the player of one PIN pad sound.
 */
interface PinPadSoundPlayers {
  fun playerFor(soundType: PinPadSoundType): PinPadMediaPlayer
}
