package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** Pointer input handlers shared by composables. */
object PointerHandlers {
    /**
     * Consumes every change of every pointer event it receives, so that a parent-sized overlay
     * keeps all touches from the content under it.
     */
    @JvmField
    val consumeAll = PointerInputEventHandler {
        awaitPointerEventScope {
            while (true) {
                awaitPointerEvent().changes.forEach { it.consume() }
            }
        }
    }
}
