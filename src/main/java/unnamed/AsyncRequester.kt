/*
 * Declares one suspending request that takes an op string and a one-argument function.
 */
package unnamed

import kotlin.jvm.functions.Function1

interface AsyncRequester {
    suspend fun request(op: String, async: Function1<Any?, Any?>): Any?
}
