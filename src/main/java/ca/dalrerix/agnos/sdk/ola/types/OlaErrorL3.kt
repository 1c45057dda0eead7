package ca.dalrerix.agnos.sdk.ola.types

/**
 * Level 3 error of an error indication; native code picks the constant by its index.
 */
enum class OlaErrorL3 {
    OK,
    TIME_OUT,
    STOP,
    AMOUNT_NOT_PRESENT
}
