package unnamed

/**
 * Holds an audio reader's backend (the lifecycle scheduler names it `AudioBackend`). Written from
 * its callers, as `UsbBackendHolder` beside it.
 */
internal data class AudioBackendHolder(val audioBackend: AudioBackendProcessor) : CardreaderScope() {
  override fun createDefaultStrategy(): BleBackendApi = audioBackend

  override fun release() {
    audioBackend.shutdown()
  }
}
