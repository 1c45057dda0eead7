/*
 * Takes a Boolean and ignores it, returning Unit with no side effect.
 */
package com.squareup.cardreaders

internal object ConnectedRunConsumer : (Boolean) -> Unit {
    override fun invoke(it: Boolean) = Unit
}
