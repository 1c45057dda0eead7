package unnamed

import com.squareup.eventstream.utils.Orientation
import com.squareup.workflow.pos.MarketModalStyle
import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.SoftInputMode

/**
 * The spec a legacy screen hint gives a layer. Written from its caller (ModalScreenWrapper builds it from a
 * [ScreenHint] and reads [useMarketDesign] and [marketModalStyle] to pick the modal wrapper).
 */
class ScreenSpec(
  val viewType: PosViewBuilder.ViewType,
  val phoneOrientation: Orientation,
  val tabletOrientation: Orientation,
  val isMaster: Boolean,
  val section: Class<*>?,
  val softInputMode: SoftInputMode,
  val spot: Any?,
  val hideStatusBar: Boolean,
  val hideMaster: Boolean,
  val analyticsName: String,
  val useMarketDesign: Boolean,
  val marketModalStyle: MarketModalStyle,
)
