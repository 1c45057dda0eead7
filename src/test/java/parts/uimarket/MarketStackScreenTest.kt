/*
 * Shows a MarketStackScreen in a WorkflowLayout whose registry holds only the stack's view
 * factory, with a Label screen as the body. After the first show, it checks that the stack view
 * carries a back-handler dispatcher as a tag and that its first child displays the label. A second
 * show with the same "payment" argument must keep the same views and only update their text.
 */
package parts.uimarket

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.WorkflowLayout
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A Market stack shows its body through its view factory, follows new bodies and hands children its back dispatcher. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketStackScreenTest {
  /**
   * Label is an AndroidScreen, so its view factory travels with the rendering and needs no
   * registry entry. The holder's update lambda sets the text on each new rendering, which lets a
   * later show change the same TextView.
   */
  data class Label(val text: String) : AndroidScreen<Label> {
    override val viewFactory = ScreenViewFactory.fromCode<Label> { _, env, context, _ ->
      val view = TextView(context)
      ScreenViewHolder(env, view) { rendering, _ -> view.text = rendering.text }
    }
  }

  @Test
  fun theStackShowsItsBodyAndFollowsTheNextOne() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val layout = WorkflowLayout(activity)
    activity.setContentView(layout)
    // The registry knows only the stack's factory, so the body's view can only come from Label's
    // own factory.
    val env = ViewEnvironment.EMPTY + (ViewRegistry to ViewRegistry(MarketStackScreen.viewFactory))
    layout.show(MarketStackScreen(Label("Charge"), emptyList(), "payment"), env)
    // Idling the main looper lets the views be created and attached before they are read.
    shadowOf(Looper.getMainLooper()).idle()
    val stackView = layout.getChildAt(0)
    // The dispatcher is stored as a view tag under back_handler_dispatcher_for_children, where
    // child views can look it up.
    assertTrue(stackView.getTag(R.id.back_handler_dispatcher_for_children) is RealPosBackHandlerDispatcher)
    // The body is expected as the stack view's first child.
    val body = (stackView as ViewGroup).getChildAt(0) as TextView
    assertEquals("Charge", body.text.toString())

    // The next stack of the same layer updates the views already shown, not a new set.
    layout.show(MarketStackScreen(Label("Refund"), emptyList(), "payment"), env)
    shadowOf(Looper.getMainLooper()).idle()
    // Identity with the first stack view shows the update was applied in place.
    assertSame(stackView, layout.getChildAt(0))
    assertEquals("Refund", body.text.toString())
  }
}
