package com.s.component

/**
 * A part that ComponentContainer holds; it is initialised when registered.
 */
interface Component {
    fun init()
}
