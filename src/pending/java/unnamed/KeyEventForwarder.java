/*
 * Modifier node that forwards key-down and key-up events to optional Kotlin handlers and returns
 * the handler's boolean result. Each KeyEvent is wrapped in a new KeyEventWrapper. With no handler
 * set, the event counts as unhandled.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyEventForwarder extends ModifierNode3 implements KeyEventHandler {
  public Function1 keyUpHandler;

  public Function1 keyDownHandler;

  @Override public final boolean onKeyDown(KeyEvent event) {
    // The field is read once into a local, so the null check and the invoke use the same handler
    // even if the field is reassigned in between.
    var keyDownHandler = this.keyDownHandler;
    return keyDownHandler != null ? (boolean)keyDownHandler.invoke(new KeyEventWrapper(event)) : false;
  }

  @Override public final boolean onKeyUp(KeyEvent event) {
    var keyUpHandler = this.keyUpHandler;
    return keyUpHandler != null ? (boolean)keyUpHandler.invoke(new KeyEventWrapper(event)) : false;
  }
}
