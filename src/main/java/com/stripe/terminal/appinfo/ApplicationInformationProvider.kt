/*
 * Supplies application information; getValue lets the provider back a read-only delegated
 * property, calling get() on every read.
 */
package com.stripe.terminal.appinfo

import kotlin.reflect.KProperty

public interface ApplicationInformationProvider {

    public fun get(): ApplicationInformation

    public operator fun <T> getValue(thisRef: T, property: KProperty<*>): ApplicationInformation =
        get()
}
