/*
 * Supplies the device UUID; getValue lets the provider back a delegated property, calling get() on
 * every read.
 */
package com.stripe.terminal.appinfo

import kotlin.reflect.KProperty

public interface DeviceUuidProvider {

    public fun get(): DeviceUuid

    public operator fun <T> getValue(thisRef: T, property: KProperty<*>): DeviceUuid =
        get()
}
