package ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces

/**
 * A value that native code receives as chars.
 */
interface AsChars {
    fun asChars(): CharArray
}
