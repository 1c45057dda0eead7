/*
 * Static helpers that attach Compose suspending pointer-input handling to a Modifier under a key.
 * One takes a PointerInputEventHandler directly, and the other takes a Function2 that it adapts
 * first. A shared empty PointerEvent is also exposed.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public abstract class PointerInputModifiers {
    /**
     * One shared instance with an empty change list and a null second argument.
     */
    public static final PointerEvent EmptyPointerState = new PointerEvent(CollectionsKt.emptyList(), null);

    /**
     * When key differs from its value in the previous composition, Compose cancels the running
     * handler and starts it again; an equal key keeps it running.
     */
    public static final Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler pointerEventHandler) {
        // Both overloads are Compose's pointerInput(key, handler); the Function2 overload first
        // wraps its lambda in a handler adapter.
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, pointerEventHandler);
    }

    public static final Modifier pointerInputFunction(Modifier modifier, Object key, Function2 pointerEventHandler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, new PointerInputFunctionHandler(pointerEventHandler));
    }
}
