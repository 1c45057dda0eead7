/*
 * Rewrites a MarketStackScreen before handing it to the next view runner. Each overlay layer whose
 * body has a ScreenHint with useMarketDesign set is replaced by a modal wrapper chosen from the
 * hint's MarketModalStyle, and other layers pass through unchanged in their original positions. A
 * ScreenSpec is built from the hint's fields, but only its design flag and style are read back
 * here. After the loop, a flag in the ViewEnvironment decides whether the next runner receives the
 * rebuilt stack's state or a new BodyAndOverlaysScreen built from the same layers.
 */
package unnamed

import com.squareup.container.inversion.MarketStackScreen
import com.squareup.container.marketoverlay.MarketOverlayHelper
import com.squareup.workflow.pos.MarketModalStyle
import com.squareup.workflow.pos.PosViewBuilder
import com.squareup.workflow.pos.SoftInputMode
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen
import kotlin.jvm.functions.Function1

/**
 * Wraps every layer whose screen hint asks for market design in the modal layer that
 * matches its [MarketModalStyle], then hands the result on to [next].
 */
class ModalScreenWrapper(
  context: ScreenViewHolder<*>,
  @JvmField val layerFactory: Function1<*, *>,
  @JvmField val next: ScreenViewHolder<Screen>
) : ScreenViewRunner<Screen> {

  /**
   * The rendering must be a MarketStackScreen, or the cast throws. The stack is rebuilt with each
   * market-design layer replaced by its modal wrapper, and order is preserved.
   */
  @Suppress("UNCHECKED_CAST")
  override fun showRendering(
    rendering: Screen,
    environment: ViewEnvironment
  ) {
    val stack = rendering as MarketStackScreen
    val layers = stack.overlays
    // The list is presized when the overlays are a Collection. Otherwise 10 is only an initial
    // capacity, and the list grows as needed.
    val capacity = if (layers is Collection<*>) layers.size else 10
    val list = ArrayList<AbstractLoggable?>(capacity)
    for (element in layers as Iterable<AbstractLoggable?>) {
      var layer = element
      // A null layer skips the hint lookup and is added to the list as null.
      if (layer != null) {
        val body: Screen = layer.config
        // When hintFor gives no hint, no spec is built, so the layer is added unwrapped.
        val hint = ScreenHints.hintFor(body)
        var spec: ScreenSpec? = null
        var wrapped: AbstractLoggable? = null
        if (hint != null) {
          val phoneOrientation = hint.phoneOrientation()
          val tabletOrientation = hint.tabletOrientation()
          val master = hint.isMaster()
          // A section of Void means no section and is stored as null.
          val section: Class<*>? = if (hint.section().kotlin == Void::class) null else hint.section()
          val spot = hint.spot().getSpot()
          val hideStatusBar = hint.hideStatusBar()
          val hideMaster = hint.hideMaster()
          val analyticsName = hint.analyticsName()
          val useMarketDesign = hint.useMarketDesign()
          val style = hint.marketModalStyle()
          val mode = SoftInputMode.RESIZE
          val type = PosViewBuilder.ViewType.LAYOUT
          spec = ScreenSpec(
            type,
            phoneOrientation,
            tabletOrientation,
            master,
            section,
            mode,
            spot,
            hideStatusBar,
            hideMaster,
            analyticsName,
            useMarketDesign,
            style
          )
        } else {
          val registry = environment[ViewRegistry]
          val renderingClass = body.javaClass.kotlin
          val bindingClass = ScreenViewFactory::class
          registry.getEntryFor(
            ViewRegistry.Key(
              renderingClass,
              bindingClass
            )
          )
        }
        if (spec != null) {
          // A hint that does not ask for market design leaves the layer unwrapped.
          if (!spec.useMarketDesign) spec = null

          if (spec != null) {
            when (spec.marketModalStyle) {
              MarketModalStyle.DO_NOT_USE_SLOT_DEPENDENT -> {
                // A legacy hint with no chosen style is reported through LayerErrors.fail.
                // showRendering then returns at once, so the next runner is shown nothing for this
                // rendering.
                LayerErrors.fail(
                  "Body of ", layer,
                  " has a legacy ScreenHint(useMarketDesign = true) but did not specify a " +
                    "marketLayer value."
                )
                return
              }
              // Every modal variant keeps the layer's body and detail. The blade and sheet
              // variants use MarketOverlayHelper's no-op cancel handler.
              MarketModalStyle.BLADE_MODAL -> {
                val onCancel: Function0<*> = MarketOverlayHelper.noOpOnCancel
                wrapped = BladeLayer(body, layer.detail, onCancel)
              }
              MarketModalStyle.SHEET_MODAL -> {
                val onCancel: Function0<*> = MarketOverlayHelper.noOpOnCancel
                wrapped = SheetLayers.create(body, layer.detail, onCancel)
              }
              // Compose sheets take the same SheetLayers path as plain sheets.
              MarketModalStyle.COMPOSE_SHEET_MODAL -> {
                val onCancel: Function0<*> = MarketOverlayHelper.noOpOnCancel
                wrapped = SheetLayers.create(body, layer.detail, onCancel)
              }
              // The two partial styles both use FullHeightOverlayScreen and differ only in the
              // integer argument.
              MarketModalStyle.PARTIAL_MODAL -> wrapped = FullHeightOverlayScreen(body, layer.detail, 238)
              MarketModalStyle.PARTIAL_MODAL_FULL_HEIGHT -> wrapped = FullHeightOverlayScreen(body, layer.detail, 236)
              MarketModalStyle.FULL_MODAL -> wrapped = FullLayer(body, layer.detail, 58)
              MarketModalStyle.DIALOG_MODAL -> wrapped = InputFieldModel(body, layer.detail, 4)
              else -> {
                Unreachable.noWhenBranchMatched()
                return
              }
            }
          }
        }
        // A layer is replaced only when a wrapper was built, so the output list has the same
        // length and order as the input overlays.
        if (wrapped != null) layer = wrapped
      }

      list.add(layer)
    }
    // The base body and the layer name are carried over untouched; only the overlay list changes.
    val base = stack.body
    val name = stack.layerName
    val rebuilt = MarketStackScreen(base, list as List<AbstractLoggable>, name)

    // With the layering flag off, the merged stack is forwarded. Otherwise the list is copied into
    // a BodyAndOverlaysScreen with the same base and name.
    val result: BodyAndOverlaysScreen<Screen, AbstractLoggable> = if (!(environment.get(EnvironmentKeys.LAYERING_FLAG) as FlagSetting).enabled) {
      rebuilt.state
    } else {
      // Items are added one by one, so the copy has the same elements in the same order as list.
      val flattened = ArrayList<AbstractLoggable?>()
      for (item in list) flattened.addAll(listOf(item))
      BodyAndOverlaysScreen(rebuilt.body, flattened as List<AbstractLoggable>, rebuilt.layerName)
    }

    // Both branches give the runner a BodyAndOverlaysScreen, so the rendering type it receives
    // does not depend on the flag.
    next.runner.showRendering(result, environment)
  }
}
