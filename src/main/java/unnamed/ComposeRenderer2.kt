package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.squareup.accessible.pinpad.AccessiblePinPadScreenKt

/**
 * The accessible PIN screens' Compose renderer (the tree's Kotlin renderings name it `ComposeRenderer`, a name the
 * build gives to another class), written from them and from `AccessiblePinPadScreenKt.PinPadScreenContent`, which
 * watches the window's focus with [renderWith] and then draws [ScreenContent].
 */
interface ComposeRenderer2 : Renderer {
  /** Run when the screen's window loses focus. */
  val content: () -> Unit

  @Composable fun ScreenContent()

  /** Runs [content] whenever the window loses focus while the screen is composed. */
  @Composable fun renderWith(content: () -> Unit) {
    AccessiblePinPadScreenKt.WindowFocusLossEffect(content, currentComposer, 0)
  }
}
