/*
 * Acts as a two-argument function whose behavior is picked by kind. Kind 0 checks whether the two
 * arguments equal the stored pair. Kind 1 runs a dialog destination's content for the stored back
 * stack entry. Any other kind runs the content of the stored entry's composable destination inside
 * the stored animated scope. Both rendering branches take a Composer and change flags as arguments
 * and pass 0 as flags to the content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

public class ComposeContentLambda3(
  public val first: Any?,
  public val second: Any?,
  public val kind: Byte,
) : (Any?, Any?) -> Any? {

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (kind.toInt()) {
      0 -> {
        // Both comparisons must hold, so a null stored value matches only a null argument.
        val expectedFirst = first as CallableDescriptor?
        val expectedSecond = second as CallableDescriptor?
        val actualFirst = p1 as DeclarationDescriptor?
        val actualSecond = p2 as DeclarationDescriptor?
        return (actualFirst as Any?) == expectedFirst && (actualSecond as Any?) == expectedSecond
      }
      1 -> {
        val composer = p1 as Composer
        // Skips the group when the change flags allow it and the composer is skipping.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          ((first as DialogNavigator.Destination).content as Function3<NavBackStackEntry, Composer, Int, Unit>)
            .invoke(second as NavBackStackEntry, composer, 0)
        }
      }
      else -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        val scope = first as NavBackStackEntry
        if ((changed and 3) == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // A destination of any other type throws ClassCastException here.
          val node = scope.destination
          ((node as ComposeNavigator.Destination).content as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>)
            .invoke(second as AnimatedContentScope, scope, composer, 0)
        }
      }
    }
    return Unit
  }
}
