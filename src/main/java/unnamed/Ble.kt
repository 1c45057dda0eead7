/*
 * Exposes the wrapped backend as the default strategy; release shuts that backend down.
 */
package unnamed

internal data class Ble(val bleBackend: BleBackendProcessor) : CardreaderScope() {
  override fun createDefaultStrategy() : BleBackendApi{
    return bleBackend
  }
  override fun release(){
    bleBackend.shutdown()
  }
}
