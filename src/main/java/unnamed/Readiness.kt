package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether a reader can take one kind of card interaction (dip, tap, swipe ...): ready
 * ([ReaderConnected]) or the reason it can't ([NotReadyState]). Written from its callers.
 */
sealed class Readiness : Parcelable {
  /** This readiness where the reader supports the interaction; [ReadinessInitial] where it doesn't. */
  fun or(supported: Boolean): Readiness = if (supported) this else ReadinessInitial
}

/** Ready for the interaction. */
sealed class ReaderConnected : Readiness()

@Parcelize
data object ReaderReady : ReaderConnected()

/** Ready for chip and tap only: swipe and retail tap are withheld. */
abstract class RestrictedReadiness : ReaderConnected()

/**
 * Not ready, and why. Open to the tree's Java states (InPayment, StaleDippedCard,
 * MultipleDippedCardsObject, LethalityNotCompliant, TmsNotCompliant), which extend it.
 */
abstract class NotReadyState : Readiness()

/** Nothing known yet, or the reader does not support the interaction. */
@Parcelize
data object ReadinessInitial : NotReadyState()

@Parcelize
data object ReadinessFaulty : NotReadyState()

@Parcelize
data object ReadinessPending : NotReadyState()

@Parcelize
data object DipSlotDisabledReadiness : NotReadyState()
