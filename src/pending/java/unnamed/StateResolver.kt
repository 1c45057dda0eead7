/*
 * Resolves state requests into LazyResolver records. It reuses the previous record while it still
 * matches the request; otherwise it builds a new record from the request's fields.
 */
package unnamed

public abstract class StateResolver<T : Any>(initialResolver: () -> T?) : StateBase<T>(initialResolver) {
    open fun newRequest(state: T?): ResolveRequest<T> =
        ResolveRequest(this, state, state == null, null, null, null, true)

    final override fun resolve(
        request: ResolveRequest<T>,
        oldValue: LazyResolver<T>
    ): LazyResolver<T> {
        // A flow holder is kept and has its state updated in place. A value record is kept only if
        // its value equals the requested state: old 5 with new 5 reuses it, new 6 does not. A
        // function record is kept only for the same function instance.
        val upToDate: LazyResolver<T>? = when {
            oldValue is DynamicValueHolder && request.forFlow -> {
                oldValue.also { it.state.value = request.state }
            }

            oldValue is ValueRecord && (request.forState || request.key != null) && !request.forFlow -> {
                oldValue.takeIf { request.state == oldValue.value }
            }

            oldValue is FunctionRecord && request.function === oldValue.function -> oldValue
            else -> null
        }

        val dynamicState = request.dynamicState
        val function = request.function
        // forFlow wins over function, and function wins over dynamicState. A flow request without
        // dynamicState gets a new MutableValueState, using the default policy when none is set.
        return upToDate ?: when {
            request.forFlow -> {
                DynamicValueHolder(
                    dynamicState
                        ?: MutableValueState(request.key, request.policy ?: StatePolicies.defaultPolicy)
                )
            }

            function != null -> FunctionRecord(function)

            dynamicState != null -> DynamicValueHolder(dynamicState)
            else -> ValueRecord(request.state)
        }
    }
}
