package com.lantafen.memory

/**
 * Card data that can be wiped once used.
 */
interface Clearable {
    fun clear()
}
