package com.squareup.cardreaders

/** Which audio (headset) readers are supported; `All` is the one support level its callers name. */
sealed class AudioReaderSupportType {
  abstract fun supportsAudio(): Boolean

  object All : AudioReaderSupportType() {
    override fun supportsAudio(): Boolean = true
  }
}
