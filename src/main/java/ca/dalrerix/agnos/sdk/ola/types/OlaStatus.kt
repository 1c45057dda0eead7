package ca.dalrerix.agnos.sdk.ola.types

/**
 * Status of a user interface request; native code picks the constant by its index.
 */
enum class OlaStatus {
    NotReady,
    Idle,
    ReadyToRead,
    Processing,
    CardReadSuccessfully,
    ProcessingError
}
