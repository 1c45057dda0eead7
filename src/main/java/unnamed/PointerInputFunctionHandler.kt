/*
 * Wraps a suspend PointerInputScope lambda as a PointerInputEventHandler, with equality and
 * hashing taken from the wrapped lambda, so two wrappers of one function compare equal.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class PointerInputFunctionHandler(val function: suspend PointerInputScope.() -> Unit) :
    PointerInputEventHandler, FunctionAdapter {
    public override fun equals(other: Any?): Boolean {
        if (other !is PointerInputEventHandler) return false
        // Only objects that are both handlers and FunctionAdapters can match; their delegates are
        // then compared.
        if (other !is FunctionAdapter) return false
        return function == other.functionDelegate
    }

    public override fun getFunctionDelegate(): Function<*> = function

    public override fun hashCode(): Int {
        return function.hashCode()
    }

    override suspend fun PointerInputScope.invoke() {
        // Runs the lambda with this handler's receiver scope.
        function(this)
    }
}
