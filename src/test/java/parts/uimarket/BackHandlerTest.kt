/*
 * Adds BackHandler instances to RealPosBackHandlerDispatcher and checks that isEnabled follows
 * whether any added handler is enabled. It also checks that duplicates are ignored and that one
 * dispatcher can be a handler of another.
 */
package parts.uimarket

import com.squareup.pos.backhandler.BackHandler
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A screen's back press goes to the dispatcher only while one of its handlers is on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackHandlerTest {
  private class Handler : BackHandler()

  @Test
  fun theDispatcherIsOnWhileOneOfItsHandlersIs() {
    val dispatcher = RealPosBackHandlerDispatcher()
    /**
     * A dispatcher with no handlers is off.
     */
    assertFalse(dispatcher.isEnabled)
    val first = Handler()
    val second = Handler().apply { setEnabled(false) }
    /**
     * A handler that was never disabled starts on, which turns the dispatcher on.
     */
    dispatcher.addHandler(first)
    dispatcher.addHandler(second)
    // A handler added twice is kept once.
    dispatcher.addHandler(first)
    /**
     * Handlers are kept in the order they were first added.
     */
    assertEquals(listOf(first, second), dispatcher.handlers)
    assertTrue(dispatcher.isEnabled)

    first.setEnabled(false)
    /**
     * With both handlers off, none is enabled.
     */
    assertFalse(dispatcher.isEnabled)
    second.setEnabled(true)
    assertTrue(dispatcher.isEnabled)
    dispatcher.removeHandler(second)
    /**
     * Removing the only enabled handler turns the dispatcher off.
     */
    assertFalse(dispatcher.isEnabled)
  }

  @Test
  fun aNestedDispatcherCountsAsOneHandler() {
    val outer = RealPosBackHandlerDispatcher()
    val inner = RealPosBackHandlerDispatcher()
    outer.addHandler(inner)
    // The inner dispatcher has no handlers, so it is off, and so is the outer one.
    assertFalse(outer.isEnabled)
    inner.addHandler(Handler())
    // The new handler turns the inner dispatcher on, and the outer dispatcher sees the change.
    assertTrue(outer.isEnabled)
  }
}
