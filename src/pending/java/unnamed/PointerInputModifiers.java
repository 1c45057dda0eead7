package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public abstract class PointerInputModifiers {
    /**
     * Shared empty state with no pointer changes and a null second value.
     */
    public static final PointerEventHolder EmptyPointerState = new PointerEventHolder(CollectionsKt.emptyList(), null);

    public static final Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler pointerEventHandler) {
        // Both overloads pass a null second key and the same trailing 6; the Function2 overload
        // first wraps its lambda in a handler adapter.
        return modifier.then(new PointerInputElement(key, null, pointerEventHandler, 6));
    }

    public static final Modifier pointerInputFunction(Modifier modifier, Object key, Function2 pointerEventHandler) {
        return modifier.then(new PointerInputElement(key, null, new PointerInputFunctionHandler(pointerEventHandler), 6));
    }
}
