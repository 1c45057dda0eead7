package ca.dalrerix.agnos.sdk.ola.types

/**
 * Level 2 error of an error indication; native code picks the constant by its index.
 */
enum class OlaErrorL2 {
    OK,
    CARD_DATA_MISSING,
    STATUS_BYTES,
    PARSING_ERROR,
    EMPTY_CANDIDATE_LIST
}
