/*
 * Declares static native entry points for a USB backend: allocate, initialize with callbacks, feed
 * HID report bytes in, shut down and free.
 */
package com.squareup.cardreader.lcr;

public abstract class UsbBackendNativeJNI {
   public static final native long initialize_backend_usb(long usb, long hid, Object usb_async_callback_impl);
   public static final native void cleanup_jni_resources_backend_usb(long usbCallbackBase);

   public static final native long usb_received_data_from_hid_report(long data, byte[] blob_data);
   public static final native long cr_comms_backend_usb_alloc();
   /**
    * Shutdown returns void, so it reports nothing, while free returns a long.
    */
   public static final native void cr_comms_backend_usb_shutdown(long usb);
   public static final native long cr_comms_backend_usb_free(long usb);
}
