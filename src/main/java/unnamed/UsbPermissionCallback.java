/*
 * Settles a React Native promise from a USB permission result: it resolves with true when access
 * is granted and otherwise rejects with code E_DENIED.
 */
package unnamed;

import android.hardware.usb.UsbDevice;

import com.facebook.react.bridge.Promise;

public final class UsbPermissionCallback {
    public final Promise promise;

    public UsbPermissionCallback(final Promise permissionResult) {
        this.promise = permissionResult;
    }
    
    public final void onPermissionResult(final boolean granted, final UsbDevice device) {
        final Promise promise = this.promise;
        if (granted) {
            promise.resolve(Boolean.TRUE);
            return;
        }
        // A denial with no device gets the message about an unanswered prompt; a denial with a
        // device gets the plain not-allowed message.
        if (device == null) {
            promise.reject("E_DENIED", "Android did not answer the USB permission prompt. Keep the printer connected, then try again and tap Allow.");
            return;
        }
        promise.reject("E_DENIED", "USB access was not allowed. Try again and tap Allow on the Android prompt.");
    }
}
