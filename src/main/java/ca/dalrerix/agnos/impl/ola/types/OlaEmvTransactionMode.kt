package ca.dalrerix.agnos.impl.ola.types

/**
 * How a contact transaction runs, passed to native code as an int.
 */
enum class OlaEmvTransactionMode {
    Online,
    Offline;

    fun asInt(): Int = ordinal
}
