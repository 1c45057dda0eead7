package unnamed

data class Ble(private val bleBackend: BleBackendProcessor) : BackendConnection() {
  override fun getBleBackend() : BleBackendApi{
    return bleBackend
  }
  /**
   * Shuts down the same backend that getBleBackend hands out.
   */
  override fun close(){
    bleBackend.shutdown()
  }
}
