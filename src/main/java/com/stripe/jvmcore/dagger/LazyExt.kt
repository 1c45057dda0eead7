/*
 * Adds an extension that turns a Lazy into a mapped Lazy.
 */
package com.stripe.jvmcore.dagger

import dagger.Lazy

fun <T, U> Lazy<T>.lazilyMap(block: (T) -> U): Lazy<U> = LazyMapper(this, block)
