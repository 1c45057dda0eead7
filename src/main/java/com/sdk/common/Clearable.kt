package com.sdk.common

/**
 * Card data that can be wiped once used.
 */
interface Clearable {
    fun clear()
}
