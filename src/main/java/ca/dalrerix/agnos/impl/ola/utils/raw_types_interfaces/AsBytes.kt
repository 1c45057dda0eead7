package ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces

/**
 * A value that native code receives as raw bytes.
 */
interface AsBytes {
    fun asBytes(): ByteArray
}
