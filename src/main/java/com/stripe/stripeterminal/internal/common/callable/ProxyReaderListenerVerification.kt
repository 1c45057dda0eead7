package com.stripe.stripeterminal.internal.common.callable

import com.stripe.stripeterminal.external.callable.MobileReaderListener
import kotlin.collections.ArrayDeque
import kotlin.reflect.KClass
import kotlin.reflect.full.declaredFunctions
import kotlin.reflect.full.superclasses

/**
 * Attempts to verify [methodName] of [listener] is implemented by searching through hierarchy
 *
 * @param listener The [MobileReaderListener] we're trying to check
 * @param methodName target method name whose implementation we're checking
 */
internal fun verifyMethodImplemented(listener: MobileReaderListener?, methodName: String): Boolean {
    // A null listener counts as not implemented.
    if (listener == null) {
        return false
    }
    val queue = ArrayDeque<KClass<*>>()
    queue.addLast(listener::class)
    while (queue.isNotEmpty()) {
        val clazz = queue.removeFirstOrNull()
        if (clazz == null) {
            continue
        } else if (clazz == MobileReaderListener::class) {
            continue
        }
        val functions = clazz.declaredFunctions
        // Matches by name only, so any overload counts.
        if (functions.isNotEmpty() && functions.any { it.name == methodName }) {
            // Found a function in the hierarchy which is not MobileReaderListener that
            // matches the method name
            return true
        }
        // Breadth-first, and superclasses include interfaces, so a type may be visited more than
        // once.
        queue.addAll(clazz.superclasses)
    }
    return false
}
