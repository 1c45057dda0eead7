package unnamed

import android.os.Parcelable
import com.squareup.CountryCode
import kotlinx.parcelize.Parcelize

/**
 * Whether a reader can take one kind of card interaction (dip, tap, swipe ...): ready
 * ([ReaderConnected]) or the reason it can't ([NotReadyState]). Written from its callers; the
 * tree's decompiled copies of some members (StaleDippedCard.java, InPayment.java ...) can't join a
 * Kotlin sealed family.
 */
sealed class Readiness : Parcelable

/** Ready for the interaction. */
sealed class ReaderConnected : Readiness()

@Parcelize
data object ReaderReady : ReaderConnected()

sealed class NotReadyState : Readiness()

/** Nothing known yet, or the reader does not support the interaction. */
@Parcelize
data object ReadinessInitial : NotReadyState()

@Parcelize
data object ReadinessFaulty : NotReadyState()

@Parcelize
data object ReadinessPending : NotReadyState()

/** The reader is busy with a payment. */
@Parcelize
data object InPayment : NotReadyState()

/** A card was left in the reader from before. */
@Parcelize
data object StaleDippedCard : NotReadyState()

@Parcelize
data object MultipleDippedCardsObject : NotReadyState() {
  override fun toString() = "MultipleDippedCards"
}

@Parcelize
data object DipSlotDisabledReadiness : NotReadyState()

@Parcelize
data class LethalityNotCompliant(val countryCode: CountryCode) : NotReadyState() {
  override fun toString() = "LethalityNotCompliant(tmsCountryCode=$countryCode)"
}

@Parcelize
data class TmsNotCompliant(
  val accountCountryCode: CountryCode,
  val tmsCountryCode: CountryCode
) : NotReadyState()
