package unnamed

/**
 * A reader's comms backend as its feature holder keeps it (BLE, USB, audio, or none). Written from
 * its callers; the backends name it `BackendConnection` (`Ble`), `BackendStrategyHolder`
 * (`UsbBackendHolder`) and core's merged `CommonUtils` (`NoBackend`, the holder's `backend`).
 * A backend with no native comms (internal and ECR readers) gives no BLE context.
 */
abstract class CardreaderScope {
  open fun createDefaultStrategy(): BleBackendApi = object : BleBackendApi {
    override fun getBleContext(): NativeHandle? = null

    override fun shutdown() {}
  }

  open fun start() {}

  open fun release() {}
}
