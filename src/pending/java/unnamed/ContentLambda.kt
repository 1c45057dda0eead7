@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize

/** Content of a clickable surface: lays out a box node and places [content] inside it. */
class ContentLambda(
  val modifier: Modifier2,
  val brush: SurfaceBrush,
  val color: Long,
  val tonalElevation: Float,
  val shape: ScopedHandle,
  val alpha: Float,
  val elevation: InteractionSourceHandle,
  val enabled: Boolean,
  val onClick: () -> Unit,
  val content: androidx.compose.runtime.internal.a,
) : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Compose passes the changed flags in p2. When the low two bits equal 2 and no run is forced,
    // the body may be skipped.
    val changed = p2 as Int
    val shouldRun = (changed and 3) != 2
    val composer = p1 as Composer
    if (composer.shouldExecute(shouldRun, changed and 1)) {
      val defaults = SurfaceDefaults.DEFAULT
      val interactiveModifier = modifier.then(MinimumInteractiveElement)
      val colorScheme = composer.consume(ColorSchemeLocals.LocalColorScheme)
      val containerColor: Long = TypedValue2.applyElevationOverlay(
        color,
        colorScheme,
        tonalElevation,
        composer
      )
      val surfaceModifier =
        TypedValue2.backgroundModifier(interactiveModifier, brush, containerColor, shape, alpha)
      val ripple = RippleFactory.defaultRipple(7)
      val clickableModifier =
        ClickableModifiers.clickable(surfaceModifier, elevation, ripple, enabled, null, onClick, 24)
      val measurePolicy = BoxMeasurePolicies.measurePolicy(PointerSupport.TOP_LEFT, true)
      val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
      val localMap = composer.currentCompositionLocalMap
      val materialized = composer.materialize(clickableModifier)
      val constructor = NodeUpdater.Constructor
      composer.startReusableNode()
      // A node is created only on first composition. After that, the existing node is reused and
      // updated.
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      NodeUpdater.set(composer, measurePolicy, NodeUpdater.SetMeasurePolicy)
      NodeUpdater.set(composer, localMap, NodeUpdater.SetResolvedCompositionLocals)
      val setCompositeKeyHash = NodeUpdater.SetCompositeKeyHash
      // The key hash is written only on insert, or when it differs from the remembered one.
      if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
        NodeUpdater.update(composer, compositeKeyHash, setCompositeKeyHash)
      }
      NodeUpdater.set(composer, materialized, NodeUpdater.SetModifier)
      // Content composes inside the box node after its properties are set. end(true) closes that
      // node.
      content.invoke(composer, 0)
      composer.endNode()
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }
}
