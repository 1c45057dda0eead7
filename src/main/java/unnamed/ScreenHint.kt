package unnamed

import com.squareup.eventstream.utils.Orientation
import com.squareup.workflow.pos.MarketModalStyle

/**
 * A legacy screen's layout hint, read member by member. Written from its caller (ModalScreenWrapper, which copies
 * each member into a [ScreenSpec]; a [section] of Void means "no section").
 */
interface ScreenHint {
  fun phoneOrientation(): Orientation

  fun tabletOrientation(): Orientation

  fun isMaster(): Boolean

  fun section(): Class<*>

  fun spot(): SpotHolder

  fun hideStatusBar(): Boolean

  fun hideMaster(): Boolean

  fun analyticsName(): String

  fun useMarketDesign(): Boolean

  fun marketModalStyle(): MarketModalStyle

  /** What a hint names its spot by; ModalScreenWrapper reads the spot with [getSpot]. */
  interface SpotHolder {
    fun getSpot(): Any?
  }
}

/** Finds a screen's hint. Written from its caller (ModalScreenWrapper: a screen without one gives null). */
object ScreenHints {
  /** A screen carries its hint by being one. */
  @JvmStatic
  fun hintFor(screen: Any?): ScreenHint? = screen as? ScreenHint
}
