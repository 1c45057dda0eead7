/*
 * Drives the Compose MarketButton in Robolectric activities and inspects it through the semantics
 * tree. The first test composes the button enabled, then disabled, finds its node by the "Charge"
 * text and sends a synthetic tap to its centre, counting calls to onClick. The second test
 * composes a leading and a trailing icon and compares the left edges of the icon and label nodes.
 * The main looper is idled after each composition and each tap, so composition, layout and click
 * handling have run before anything is asserted.
 */
package parts.uimarket

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.squareup.ui.market.components.MarketButton
import unnamed.ButtonIcon
import unnamed.leadingIconPainter
import unnamed.trailingIconPainter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ViewRootForTest

/** The Market button opens in a window with its label and resources, and reports taps only while enabled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketButtonTest {
  @Test
  fun aTapReachesOnClickOnlyWhileEnabled() {
    // Both compositions share this counter, so the second assertEquals(1, …) shows that the tap on
    // the disabled button added nothing.
    var taps = 0
    // Each state composed once in its own activity (a state change would wait for a frame that an earlier test in the
    // same run may have left pending).
    fun show(enabled: Boolean): ViewRootForTest {
      val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
      activity.setContent { MarketButton(text = "Charge", onClick = { taps++ }, enabled = enabled) }
      shadowOf(Looper.getMainLooper()).idle()
      // Takes the first child of the first child under the activity's content frame and casts it
      // to ViewRootForTest, which gives both the semantics owner and the view that receives touch
      // events.
      return (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
    }

    fun ViewRootForTest.button(): SemanticsNode {
      // Flattens the tree depth-first, node before children; single() throws when no node or more
      // than one carries the "Charge" text, so the lookup fails loudly rather than picking one.
      fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
      // This is the merged tree, and the checks below expect the node holding the label text to
      // also carry OnClick and, when disabled, Disabled.
      return all(semanticsOwner.rootSemanticsNode).single { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Charge" } == true
      }
    }

    // Taps the button's centre with a finger down and up on the window's Compose view.
    fun ViewRootForTest.tap() {
      // Bounds are in root coordinates, and the events go to the root view, so both use the same
      // space.
      val centre = button().boundsInRoot.center
      val time = SystemClock.uptimeMillis()
      // Down and up share one downTime, with the up 50 ms later.
      view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, centre.x, centre.y, 0))
      view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, centre.x, centre.y, 0))
      // Idling lets the press and release be processed before taps is read.
      shadowOf(Looper.getMainLooper()).idle()
    }

    val enabled = show(true)
    // A height above zero shows the button was laid out, not only composed.
    assertTrue(enabled.button().size.height > 0)
    assertTrue(enabled.button().config.contains(SemanticsActions.OnClick))
    enabled.tap()
    assertEquals(1, taps)

    val disabled = show(false)
    assertTrue(disabled.button().config.contains(SemanticsProperties.Disabled))
    disabled.tap()
    assertEquals(1, taps)
  }

  @Test
  fun theIconsStandBeforeAndAfterTheLabel() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent {
      MarketButton(
        text = "Charge", onClick = {},
        leadingIcon = ButtonIcon("Approve") { leadingIconPainter() },
        trailingIcon = ButtonIcon("Trailing") { trailingIconPainter() },
      )
    }
    shadowOf(Looper.getMainLooper()).idle()
    val root = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    // The unmerged tree is used so that the icons and the label keep separate nodes with their own
    // bounds instead of folding into the button's node.
    val nodes = all(root.semanticsOwner.unmergedRootSemanticsNode)
    // Returns the left edge of the one node whose content descriptions include the given text;
    // "Approve" and "Trailing" are the descriptions passed to ButtonIcon above.
    fun left(description: String) = nodes.single { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }.boundsInRoot.left
    val label = nodes.single { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Charge" } == true }.boundsInRoot.left
    // Strict inequalities on left edges: the leading icon starts before the label, and the label
    // before the trailing icon.
    assertTrue(left("Approve") < label)
    assertTrue(label < left("Trailing"))
  }
}
