package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Open USB permission requests, keyed by device name, until UsbPermissionReceiver gets the answer.
 */
public final class UsbPermissionRequests {
    public static final UsbPermissionRequests requester = new UsbPermissionRequests();

    private final HashMap<String, List<UsbPermissionCallback>> pending = new HashMap<>();

    public final void request(Context context, UsbManager usbManager, UsbDevice device, UsbPermissionCallback callback) {
        Intent intent = new Intent("com.daltarex.USB_PERMISSION").setPackage(context.getPackageName());
        // The system adds the device and the answer as extras, so from API 31 the intent must be mutable.
        int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
        usbManager.requestPermission(device, PendingIntent.getBroadcast(context, 0, intent, flags));
        // The answer comes back later on the main thread, so registering after the prompt is shown is in time.
        synchronized (pending) {
            List<UsbPermissionCallback> callbacks = pending.get(device.getDeviceName());
            if (callbacks == null) {
                callbacks = new ArrayList<>();
                pending.put(device.getDeviceName(), callbacks);
            }
            callbacks.add(callback);
        }
    }

    /**
     * Removes the callbacks waiting on the device; with no device, all of them.
     */
    public final List<UsbPermissionCallback> take(UsbDevice device) {
        ArrayList<UsbPermissionCallback> taken = new ArrayList<>();
        synchronized (pending) {
            if (device == null) {
                for (List<UsbPermissionCallback> callbacks : pending.values()) {
                    taken.addAll(callbacks);
                }
                pending.clear();
            } else {
                List<UsbPermissionCallback> callbacks = pending.remove(device.getDeviceName());
                if (callbacks != null) {
                    taken.addAll(callbacks);
                }
            }
        }
        return taken;
    }
}
