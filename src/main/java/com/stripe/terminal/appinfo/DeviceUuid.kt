/*
 * Holds a device UUID and exposes its escaped form as value.
 */
package com.stripe.terminal.appinfo

import com.stripe.strings.escape

/**
 * Equality, hashing and toString use only rawValue, because value is declared in the body and is
 * computed once when the object is built.
 */
public data class DeviceUuid(private val rawValue: String) {
    public val value: String = rawValue.escape()
}
