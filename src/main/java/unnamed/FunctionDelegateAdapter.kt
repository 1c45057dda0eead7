/*
 * Exposes a one-argument function through FunctionAdapter, so equality and hashing follow the
 * wrapped function; only another instance of this class can compare equal.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionDelegateAdapter(val function: Function1<*, *>) : FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?): Boolean =
    if (other is FunctionDelegateAdapter) function == (other as FunctionAdapter).functionDelegate
    else false

  override fun hashCode(): Int = function.hashCode()
}
