package unnamed

import com.squareup.pinpad.accessibility.PinPadSoundType
import com.squareup.pinpad.accessibility.RealPinPadMediaPlayer

/**
 * Gives the player of one PIN pad sound.
 */
interface PinPadSoundPlayers {
  fun playerFor(soundType: PinPadSoundType): RealPinPadMediaPlayer
}
