/*
 * Runs under Robolectric against a real activity to check how back handlers attach to a dispatcher
 * and detach from it. The first test composes the back-handler composable inside a composition
 * local that supplies the dispatcher. It idles the main looper so the composition and its effect
 * run, fires the registered callback, and then disposes the composition. The second test drives
 * the screen-level disposable effect directly with a plain view and a handler added by hand. Both
 * tests expect the dispatcher to end up with no handlers and disabled.
 */
package parts.uimarket

import android.os.Looper
import androidx.activity.ComponentActivity
import android.view.View
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import com.squareup.market.workflow.MarketScreenComposableFactoryContentBackHandler
import com.squareup.market.workflow.PosBackHandlerKt
import com.squareup.pos.backhandler.BackHandler
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BackHandlerCallbackHolder

/** A composed `PosBackHandler` registers its back callback with the screen's dispatcher while it stays composed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PosBackHandlerTest {
  @Test
  fun theHandlerIsRegisteredWhileComposedAndRemovedAfter() {
    val dispatcher = RealPosBackHandlerDispatcher()
    var backs = 0
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val view = ComposeView(activity)
    activity.setContentView(view)
    view.setContent {
      CompositionLocalProvider(PosBackHandlerKt.LocalPosBackHandlerDispatcher provides dispatcher) {
        // The lambda counts back presses, so the test can confirm that the dispatcher's stored
        // callback reaches it.
        PosBackHandlerKt.PosBackHandler({ backs++ }, currentComposer, 0)
      }
    }
    // Idles the main looper so that pending composition work and its effects have run before the
    // dispatcher is inspected.
    shadowOf(Looper.getMainLooper()).idle()
    // single() fails the test unless exactly one handler was registered. The cast exposes the
    // callback that the composable wrapped.
    val handler = dispatcher.handlers.single() as BackHandlerCallbackHolder
    assertTrue(dispatcher.isEnabled)
    handler.callback.invoke()
    assertEquals(1, backs)

    // Leaving the composition disposes its effect, which takes the handler off the dispatcher. (Disposed here
    // rather than recomposed away: Compose's frame clock is bound to the first test's choreographer.)
    view.disposeComposition()
    // Once the composition is gone, the handler list is empty and the dispatcher reports itself
    // disabled.
    assertEquals(emptyList<Any>(), dispatcher.handlers)
    assertTrue(!dispatcher.isEnabled)
  }

  @Test
  fun theScreenDispatcherLeavesItsViewAndHandlersWhenItsEffectIsDisposed() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val view = View(activity)
    val dispatcher = RealPosBackHandlerDispatcher()
    val handler = object : BackHandler() {}
    dispatcher.addHandler(handler)
    // Invokes the effect lambda with a fresh scope. This tags the view with the dispatcher and
    // returns the disposable that undoes the binding.
    val binding = MarketScreenComposableFactoryContentBackHandler(view, dispatcher).invoke(DisposableEffectScope())
    assertSame(dispatcher, view.getTag(R.id.pos_view_back_handler))

    // Disposing clears the view tag and detaches even the handler that was added before the
    // binding existed: its dispatcher becomes null.
    binding.dispose()
    assertNull(view.getTag(R.id.pos_view_back_handler))
    assertNull(handler.dispatcher)
    assertEquals(emptyList<Any>(), dispatcher.handlers)
    assertTrue(!dispatcher.isEnabled)
  }
}
