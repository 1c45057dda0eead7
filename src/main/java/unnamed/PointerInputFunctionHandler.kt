package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class PointerInputFunctionHandler(val function: suspend oc9.() -> Unit) :
    PointerInputEventHandler, FunctionAdapter {
    /**
     * Equal to any handler that is also a FunctionAdapter wrapping the same function, so two
     * wrappers around one lambda compare equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other !is PointerInputEventHandler) return false
        if (other !is FunctionAdapter) return false
        return function == other.functionDelegate
    }

    public override val functionDelegate: Function<*>
        get() = function

    /**
     * Hashes the wrapped function, which keeps hashing consistent with equals.
     */
    public override fun hashCode(): Int {
        return function.hashCode()
    }

    override suspend fun oc9.invoke() {
        function(this)
    }
}
