/*
 * Decides whether a USB device is a supported reader. It requires vendor id 10152 and a product id
 * from a fixed list.
 */
package unnamed;

import android.hardware.usb.UsbDevice;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UsbDeviceFilter {
    /**
     * Product ids accepted under vendor 10152; a device with any other product id is rejected.
     */
    public static final List<Integer> supportedProductIds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(41280), Integer.valueOf(41264)});

    public static final boolean isSupported(UsbDevice device) {
        device.getClass();
        if (device.getVendorId() != 10152) {
            return false;
        }
        // Boxed so the list lookup uses Integer equality. For example, product 41264 matches,
        // while 21058 does not.
        Integer productId = device.getProductId();
        if (supportedProductIds.contains(productId)) {
            return true;
        }
        return false;
    }
}
