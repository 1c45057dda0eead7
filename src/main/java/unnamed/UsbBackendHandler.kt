/*
 * Drives a native USB card reader backend through JNI in response to UsbBackendMessage inputs.
 * InitializeUsbBackend must come first: it allocates the native backend, initializes it with the
 * client handle from backendFactory, stores both handles and reports OnUsbBackendInitialized to
 * eventSink. After that, HID reports go to the native side through the stored allocation, and
 * shutdown shuts down and frees it.
 */
package unnamed

import com.squareup.cardreader.CardReaderFeatureHandler
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.ReaderMessageHandler
import com.squareup.cardreader.ReaderOutputForwarder
import com.squareup.cardreader.UsbBackendMessage
import com.squareup.cardreader.UsbBackendOutput
import com.squareup.cardreader.lcr.UsbBackendNativeJNI

class UsbBackendHandler(
  private val eventSink: ReaderOutputForwarder,
  private val backendFactory: TimerApi,
  @Suppress("UNUSED_PARAMETER") usbReaderObserver: UsbReaderObserver,
) : BleBackendApi, ReaderMessageHandler {
  private var usbAlloc: NativeHandle? = null
  private var usbBackendHandle: NativeHandle? = null

  override fun getBleContext(): NativeHandle = usbBackendHandle
      ?: throw UninitializedPropertyAccessException("lateinit property usbBackend has not been initialized")

  override fun shutdown() {
    // With no allocation yet, shutdown does nothing.
    val alloc = usbAlloc
    if (alloc != null) {
      UsbBackendNativeJNI.cr_comms_backend_usb_shutdown(alloc.pointer)
      UsbBackendNativeJNI.cr_comms_backend_usb_free(alloc.pointer)
      // getBleContext throws here if initialization returned a zero backend pointer, after
      // shutdown and free have already run.
      UsbBackendNativeJNI.cleanup_jni_resources_backend_usb(getBleContext().pointer)
    }
  }

  override fun handleInput(
    input: ReaderMessage.ReaderInput,
    featureHandler: CardReaderFeatureHandler? // this isn't actually used.
  ): ReaderMessage.ReaderOutput = when (val message = input as UsbBackendMessage) {
    UsbBackendMessage.InitializeUsbBackend -> {
      val cardreaderBackend = backendFactory.getClient()

      // A zero pointer means the native side returned nothing.
      val allocPointer = UsbBackendNativeJNI.cr_comms_backend_usb_alloc()
      // A zero pointer leaves usbAlloc null, and the alloc!! just below then throws
      // NullPointerException before the backend is initialized.
      val alloc = if (allocPointer == 0L) null else NativeHandle().apply { pointer = allocPointer }
      usbAlloc = alloc

      val backendPointer =
        UsbBackendNativeJNI.initialize_backend_usb(alloc!!.pointer, cardreaderBackend.pointer, this)
      usbBackendHandle = if (backendPointer != 0L) NativeHandle(backendPointer) else null

      eventSink.accept(UsbBackendOutput.OnUsbBackendInitialized)
      ReaderMessage.ReaderOutput.Success(message)
    }
    is UsbBackendMessage.OnHidReportReceived -> {
      // The native call gets its own copy, so later writes to message.value don't reach it; a
      // report that arrives before InitializeUsbBackend throws on the next line.
      val copy = message.value.copyOf()
      val alloc = usbAlloc
        ?: throw UninitializedPropertyAccessException("lateinit property usbAlloc has not been initialized")
      UsbBackendNativeJNI.usb_received_data_from_hid_report(alloc.pointer, copy)
      ReaderMessage.ReaderOutput.Success(message)
    }
    else -> Unreachable.noWhenBranchMatched()
  }
}
