package unnamed

/**
 * A backend's native comms handle, which the card reader feature passes to its native initialise,
 * and its shutdown. Written from its callers; the USB backend names it `UsbBackendProvider` and
 * `BackendLifecycle` (`usbBackend`), the BLE backend `getBleBackend`.
 */
interface BleBackendApi {
  fun getBleContext(): NativeHandle?

  fun shutdown()
}
