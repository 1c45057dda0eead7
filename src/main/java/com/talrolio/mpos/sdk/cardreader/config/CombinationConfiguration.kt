package com.talrolio.mpos.sdk.cardreader.config

/**
 * One AID the reader supports, with what Entry Point does for it (EMV Book B, 3.1.1 and 3.3): the AID as hex
 * text, whether a status check and extended selection are supported, and the terminal transaction qualifiers (9F66).
 */
class CombinationConfiguration @JvmOverloads constructor(
    val applicationIdentifier: String,
    val terminalTransactionQualifiers: TerminalTransactionQualifiers,
    val statusCheckSupported: Boolean? = null,
    val extendedSelectionSupportFlag: Boolean? = null,
)
