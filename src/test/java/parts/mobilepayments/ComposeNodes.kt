package parts.mobilepayments

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The semantics nodes of the Compose views under [root] (the outermost first: the SDK's payment screens nest Compose in
 * views in Compose), once the main looper has run what it holds.
 */
internal fun shown(root: View): List<SemanticsNode> {
  shadowOf(Looper.getMainLooper()).idle()
  fun find(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
    ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { find(group.getChildAt(it)) } } ?: emptyList())
  fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
  return find(root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** The semantics nodes of every Compose view [activity] shows (its screens nest Compose in views in Compose), a frame on. */
internal fun shownIn(activity: Activity): List<SemanticsNode> {
  shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
  fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
  fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
    ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
  return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
}

internal fun List<SemanticsNode>.texts() =
  flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

/** Taps the button that holds [text], as its label or as what it says to accessibility. */
internal fun List<SemanticsNode>.tap(text: String) {
  val node = first {
    text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } ||
      text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
  }
  generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
}
