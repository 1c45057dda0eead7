/*
 * Supplies an OfflineDatabase and can also act as a property delegate that calls get() on every
 * read.
 */
package com.stripe.offlinemode.storage

import kotlin.reflect.KProperty

interface OfflineDatabaseProvider {
    fun get(): OfflineDatabase

    operator fun <T> getValue(thisRef: T, property: KProperty<*>): OfflineDatabase = get()
}
