/*
 * Returns its Boolean argument unchanged, so the value passes straight through.
 */
package com.squareup.cardreaders

internal object ConnectedRunIdentity : (Boolean) -> Boolean {
    override fun invoke(it: Boolean): Boolean = it
}
