@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics

/**
 * Content of a container ([TypedValue2.StyledContainer]): lays out a box node over the container's
 * background (its color lifted by the elevation overlay at [absoluteElevation]) and places
 * [content] inside it. The box is a traversal group and takes the pointer input, so touches do not
 * reach what lies under it.
 */
class StyledContainerContent(
  private val modifier: Modifier?,
  private val alignment: Shape?,
  private val backgroundColor: Long,
  private val absoluteElevation: Float,
  private val contentPadding: BorderStroke?,
  private val borderSize: Float,
  private val content: Function2<Composer, Int, Unit>,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // The low two bits equal to 2 with no forced run let the body be skipped.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      val containerColor = TypedValue2.applyElevationOverlay(
        backgroundColor,
        composer.consume(LocalElevationOverlay),
        absoluteElevation,
        composer
      )
      val containerModifier = TypedValue2.backgroundModifier(modifier!!, alignment!!, containerColor, contentPadding, borderSize)
        .semantics(mergeDescendants = false) { isTraversalGroup = true }
        .pointerInput(Unit) {}
      val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
      val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
      val localMap = composer.currentCompositionLocalMap
      val materialized = composer.materialize(containerModifier)
      composer.startReusableNode()
      // A node is created only on first composition; after that it is reused and updated.
      if (composer.inserting) {
        composer.createNode(ComposeUiNode.Constructor)
      } else {
        composer.useNode()
      }
      val updater = Updater<ComposeUiNode>(composer)
      updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
      updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
      updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
      updater.set(materialized, ComposeUiNode.SetModifier)
      content.invoke(composer, 0)
      composer.endNode()
    } else {
      composer.skipToGroupEnd()
    }
  }
}
