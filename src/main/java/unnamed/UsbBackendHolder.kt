/*
 * A card-reader scope backed by a USB backend. That backend serves as the default strategy and is
 * shut down on release.
 */
package unnamed

/** Holds a [USB backend][usbBackend]. */
data class UsbBackendHolder(
  val usbBackend: UsbBackendHandler,
) : CardreaderScope() {

  override fun createDefaultStrategy(): BleBackendApi = usbBackend

  override fun release() {
    usbBackend.shutdown()
  }

  override fun toString(): String = "Usb(usbBackend=$usbBackend)"
}
