/*
 * Adapts a Lazy through a mapper, computing the result on first get and reusing it afterwards.
 */
package com.stripe.jvmcore.dagger

import dagger.Lazy

internal class LazyMapper<T, U>(
    source: Lazy<T>,
    mapper: (T) -> U
) : Lazy<U> {
    val value: U by lazy { mapper(source.get()) }

    override fun get(): U = value
}
