package com.s.buffer

/**
 * A buffer that can be wiped.
 */
interface Clearable {
    fun clear()
}
