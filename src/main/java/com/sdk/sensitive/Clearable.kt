package com.sdk.sensitive

/**
 * Card data that can be wiped once used.
 */
interface Clearable {
    fun clear()
}
