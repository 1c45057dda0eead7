/*
 * Dispatches one-argument calls by kind, and each branch reads or writes the shared ref. Depending
 * on the kind, it checks a key against a Bundle, collects traversal payloads into a list, compares
 * screens with the held one, or stores a JSON element.
 */
package unnamed

import android.os.Bundle

import androidx.compose.ui.node.TraversableNode

import com.stripe.android.uicore.text.MiddleEllipsisTextKt
import com.swmansion.rnscreens.ScreenStack

import kotlin.jvm.internal.Ref

import kotlinx.serialization.json.JsonElement

class MultiActionFunction constructor(
  val ref: Ref.ObjectRef<Any?>,
  /** Kind. */
  val kind: Byte
) : Function1<Any?, Any?> {
  override fun invoke(value: Any?): Any? {
    when (kind.toInt()) {
      0 -> return MiddleEllipsisTextKt.d(ref, value as EllipsisTextLayout)

      1 -> {
        val key = value as String
        val element = ref.element
        // Returns true when no Bundle is held or the Bundle lacks the key.
        return element == null || !(element as Bundle).containsKey(key)
      }

      2 -> {
        val entry = value as TraversableEntry
        val payload = (entry as TraversableEntryNode).payload
        @Suppress("UNCHECKED_CAST")
        var element = ref.element as MutableList<Any?>?
        if (element != null) {
          element.add(payload)
        } else {
          element = mutableListOf(payload)
        }
        ref.element = element
        return TraversableNode.Companion.TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
      }

      3 -> {
        val entry = value as StackScreenEntry
        // Reads ScreenStack's static field; the value is unused.
        ScreenStack.l
        // Only entries other than the held one are checked further.
        return entry !== ref.element && (entry as com.swmansion.rnscreens.e).a()
      }

      4 -> {
        val screen = value as StackScreen
        // Kinds 4 and 5 both return whether the screen differs, by identity, from the held one.
        ScreenStack.l
        return screen !== ref.element
      }

      5 -> {
        val screen = value as StackScreen
        ScreenStack.l
        return screen !== ref.element
      }

      else -> {
        // Any other kind replaces the held value with the element and returns Unit.
        val element = value as JsonElement
        ref.element = element
        return Unit
      }
    }
  }
}
