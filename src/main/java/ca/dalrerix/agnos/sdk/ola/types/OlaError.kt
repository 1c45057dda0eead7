package ca.dalrerix.agnos.sdk.ola.types

/**
 * Status of an OLA call, as the native library returns it.
 */
enum class OlaError(val value: Int) {
    OLA_OK(0),
    OLA_NOT_INITIALIZED(1),
    OLA_INVALID_PARAMETER(2),
    OLA_MISSING_DATA(3),
    OLA_CARD_COMM_ERROR(4),
    OLA_UNKNOWN(-1);

    companion object {
        /**
         * A status the enum doesn't list gives OLA_UNKNOWN.
         */
        fun FromInt(i: Int): OlaError = entries.firstOrNull { it.value == i } ?: OLA_UNKNOWN
    }
}
