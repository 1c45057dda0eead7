package unnamed

import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow

/** Whether card network sounds may play. Written from its callers (the SDK's sonic branding module). */
interface PaymentSoundSettings {
  var allowCardNetworkSounds: Boolean
  val allowCardNetworkSoundsObservable: Observable<Boolean>
  val settings: StateFlow<Boolean>

  fun set(settingsData: Boolean)
}
