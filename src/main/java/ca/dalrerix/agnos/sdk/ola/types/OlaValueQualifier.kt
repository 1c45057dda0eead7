package ca.dalrerix.agnos.sdk.ola.types

/**
 * What the value of a user interface request is; native code picks the constant by its index.
 */
enum class OlaValueQualifier {
    None,
    Amount,
    Balance
}
