/*
 * Inverts its Boolean argument, so true becomes false and false becomes true.
 */
package com.squareup.cardreaders

internal object DisconnectionRunNegate : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = !it
}
