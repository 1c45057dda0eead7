/*
 * Yields true only when the flags are both connected and audio ready, matching
 * ConnectedRunPredicate.
 */
package com.squareup.cardreaders

import unnamed.ConnectionFlags

internal object DisconnectionRunPredicate : (ConnectionFlags) -> Boolean {
    override fun invoke(it: ConnectionFlags): Boolean = it.connected && it.audioReady
}
