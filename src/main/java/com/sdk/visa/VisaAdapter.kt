package com.sdk.visa

/**
 * The last application cryptogram (9F26) a Visa card gave: set when an outcome comes, kept once committed.
 */
class VisaAdapter {
    private var pending: ByteArray? = null

    var lastApplicationCryptogram: ByteArray? = null
        private set

    fun setApplicationCryptogram(cryptogram: ByteArray?) {
        pending = cryptogram?.copyOf()
    }

    fun commit() {
        lastApplicationCryptogram = pending
        pending = null
    }
}
