/*
 * Appends every call decorator in the injected set to the caller's mutable decorator list, in set
 * iteration order.
 */
package com.squareup.http

import unnamed.CallDecorator

internal class CallDecoratorsConfigurer(
    private val callDecorators: Set<CallDecorator>
) : (MutableList<CallDecorator>) -> Unit {
    override fun invoke(builder: MutableList<CallDecorator>) {
        builder.addAll(callDecorators)
    }
}
