/*
 * Yields true only when the flags are both connected and audio ready.
 */
package com.squareup.cardreaders

import unnamed.ConnectionFlags

internal object ConnectedRunPredicate : (ConnectionFlags) -> Boolean {
    override fun invoke(it: ConnectionFlags): Boolean = it.connected && it.audioReady
}
