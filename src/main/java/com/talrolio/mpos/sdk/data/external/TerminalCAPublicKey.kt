package com.talrolio.mpos.sdk.data.external

/**
 * A certification authority's public key, which the caller gives when the kernel asks for one by index and RID.
 */
class TerminalCAPublicKey
