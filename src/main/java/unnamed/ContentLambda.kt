/*
 * Emits one clickable layout node when invoked with a composer and change flags. The modifier
 * chain starts from modifier: minimum interactive size, then TypedValue2.backgroundModifier with
 * brush, shape, alpha and a color adjusted by the elevation overlay, then clickable with elevation
 * as interaction source and a ripple. The node gets a top-left box measure policy, composition
 * locals, key hash and the materialized modifier, then hosts content. When the flags allow, the
 * whole body is skipped.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize

/** Content of a clickable surface: lays out a box node and places [content] inside it. */
class ContentLambda(
  val modifier: Modifier,
  val brush: Shape,
  val color: Long,
  val tonalElevation: Float,
  val shape: BorderStroke?,
  val alpha: Float,
  val elevation: MutableInteractionSource?,
  val enabled: Boolean,
  val onClick: () -> Unit,
  val content: androidx.compose.runtime.internal.ComposableLambda,
) : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val changed = p2 as Int
    // Low two bits equal to 2 mean no argument changed: changed = 2 gives shouldRun false, so
    // shouldExecute may skip; changed = 3 runs.
    val shouldRun = (changed and 3) != 2
    val composer = p1 as Composer
    if (composer.shouldExecute(shouldRun, changed and 1)) {
      val interactiveModifier = modifier.minimumInteractiveComponentSize()
      val colorScheme = composer.consume(LocalElevationOverlay)
      val containerColor: Long = TypedValue2.applyElevationOverlay(
        color,
        colorScheme,
        tonalElevation,
        composer
      )
      val surfaceModifier =
        TypedValue2.backgroundModifier(interactiveModifier, brush, containerColor, shape, alpha)
      val ripple = ripple()
      val clickableModifier =
        surfaceModifier.clickable(elevation, ripple, enabled, onClick = onClick)
      val measurePolicy = BoxLayouts.measurePolicy(PointerSupport.TOP_LEFT, true)
      val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
      val localMap = composer.currentCompositionLocalMap
      val materialized = composer.materialize(clickableModifier)
      val constructor = NodeUpdater.Constructor
      composer.startReusableNode()
      // A new node is created only while inserting; otherwise the existing node at this slot is
      // reused.
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      NodeUpdater.set(composer, measurePolicy, NodeUpdater.SetMeasurePolicy)
      NodeUpdater.set(composer, localMap, NodeUpdater.SetResolvedCompositionLocals)
      val setCompositeKeyHash = NodeUpdater.SetCompositeKeyHash
      // The key hash is written only on insert or when the remembered value differs.
      if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
        NodeUpdater.update(composer, compositeKeyHash, setCompositeKeyHash)
      }
      NodeUpdater.set(composer, materialized, NodeUpdater.SetModifier)
      // Content runs between startReusableNode and endNode, so its nodes become children of this
      // one.
      content.invoke(composer, 0)
      composer.endNode()
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }
}
