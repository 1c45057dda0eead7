/*
 * Gives a USB permission answer to the callbacks waiting on the device named in the broadcast,
 * then drops them from the pending requests.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

/**
 * Receives the answer to a USB permission request and settles the requests waiting on it.
 */
public final class UsbPermissionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other broadcast reaching this receiver is ignored.
        if (!"com.daltarex.USB_PERMISSION".equals(intent.getAction())) {
            return;
        }
        // When the intent carries no device, take(null) drains every pending callback, and each
        // one gets this answer with a null device.
        UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        // A missing grant extra counts as denied.
        boolean granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
        // take removes the callbacks under its lock before any of them runs, so each answer is
        // delivered once.
        for (UsbPermissionCallback callback : UsbPermissionRequests.requester.take(device)) {
            callback.onPermissionResult(granted, device);
        }
    }
}
